/*
 * Declares what a notification displayer must offer: one method per kind of notification, each
 * taking the ids and text it shows, plus clearMessageNotificationByTag, which removes a posted
 * message notification using the tag it was posted under.
 */
package com.qualarel.norlalin.gcm

interface NotificationDisplayer {
    fun messageNotification(conversationId: String, userId: String, messageData: ReceivedGCMListenerService.MessageData)
    fun eventAcceptanceNotification(eventData: ReceivedGCMListenerService.EventInvitationData)
    fun eventRejectionNotification(eventData: ReceivedGCMListenerService.EventData)
    fun eventUpcomingNotification(eventData: ReceivedGCMListenerService.EventData)
    fun eventNearYouNotification(eventId: String, eventName: String)
    fun eventSummaryNotification(eventData: ReceivedGCMListenerService.EventData)
    fun clearMessageNotificationByTag(tag: String)
    fun hostWaitingInvitation()
    fun eventRejectedTimeout()
    fun customNotification(message: String)
    fun conversationCreatedHost(conversationId: String)
    fun conversationCreatedVisitor(conversationId: String, eventName: String)
}
