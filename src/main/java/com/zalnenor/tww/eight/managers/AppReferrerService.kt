/*
 * A marker interface with no members; AppReferrerServiceImpl implements it.
 */
package com.zalnenor.tww.eight.managers

interface AppReferrerService
