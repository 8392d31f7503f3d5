/*
 * Declares the attachment endpoints that Retrofit implements. Each relative path resolves against
 * the configured base URL, and the id fills the {id} segment.
 */
package com.dratelin.data.repositories.attachment

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.attachment.AttachmentCommentsWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AttachmentService {

    @GET("attachments/{id}")
    suspend fun getAttachmentDetails(@Path("id") attachmentId: String?): BaseWrapper<Attachment>

    /**
     * page is an Int, so it is always sent.
     */
    @GET("attachments/{id}/comments")
    suspend fun getAttachmentComments(
        @Path("id") attachmentId: String?,
        @Query("page") page: Int
    ): BaseWrapper<AttachmentCommentsWrapper>

    /**
     * Sent as a form body; a null comment_id or comment field is left out of it.
     */
    @FormUrlEncoded
    @POST("attachments/{id}/comments")
    suspend fun addAttachmentComment(
        @Path("id") attachmentId: String?,
        @Field("comment_id") commentId: String?,
        @Field("comment") commentTxt: String?
    ): NoContentBaseWrapper
}
