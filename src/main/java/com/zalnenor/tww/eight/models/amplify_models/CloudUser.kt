/*
 * Holds a user's cloud record as a data class that Moshi serializes through a generated adapter.
 * Every field except id is nullable, and id falls back to a new random UUID string when not
 * supplied.
 */
package com.zalnenor.tww.eight.models.amplify_models

import com.zalnenor.tww.eight.models.Baby
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class CloudUser(
    val id : String = UUID.randomUUID().toString(),
    val name: String?,
    val receipt: CloudUserReceipt?,
    val partner: String?,
    val invitedPartner: String?,
    val owner: String?,
    var device: Device?,
    val userChildren : List<Baby>?,
    val sharedUserData : CloudSharedUserData?,
    val forumAcceptedRules: Boolean?,
    val forumSelectedTopics: List<String>?,
    val interviewStates: List<ContentState>?,
    val pollStates: List<ContentState>?,
    var surveyStates: List<SurveyState>?,
    val language: String?,
    val showInviteAcceptedWith: String?,
    val originalAppUser : Boolean?,
    var shareCode: String?,
    val didJoinUserPanel : Boolean?
) {
    /**
     * Prints only some fields and reduces device to its deviceName, so the remaining fields do not
     * appear in this string.
     */
    override fun toString(): String {
        return "CloudUser(id=$id, name=$name, receipt=$receipt, partner=$partner, invitedPartner=$invitedPartner, owner=$owner, userChildren=$userChildren, sharedUserData=$sharedUserData, device=${device?.deviceName})"
    }
}
