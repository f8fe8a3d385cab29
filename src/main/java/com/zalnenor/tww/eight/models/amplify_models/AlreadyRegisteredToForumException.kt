/*
 * Exception with a fixed message, raised for a forum registration that already exists.
 */
package com.zalnenor.tww.eight.models.amplify_models

class AlreadyRegisteredToForumException : Exception("Already registered to the forum")
