/*
 * Holds one SMS record, read from JSON through a generated Moshi adapter, observed by data-binding
 * layouts and passed between components as a Parcelable. The bindable school and template
 * properties wrap the JSON-backed _school and _template fields: their setters write both values
 * and notify the binding. writeToParcel and Creator.createFromParcel must keep the same field
 * order. Nullable nested objects are preceded by an int presence flag.
 */
package com.dratelin.data.models.sms.smsreport

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR
import com.dratelin.data.models.sms.initsms.School
import com.dratelin.data.models.sms.initsms.Template
import com.dratelin.data.models.sms.recipient.Recipient
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The general data class to hold the sms data, through out the sms flow.
 */
@JsonClass(generateAdapter = true)
data class Sms(
    @Json(name = "type_name")
    val typeName: String? = null,
    @Json(name = "receiver")
    val receiver: String? = null,
    @Json(name = "sender")
    var sender: String? = null,
    @Json(name = "created")
    val created: String? = null,
    @Json(name = "mobile")
    var mobile: String? = null,
    @Json(name = "message_id")
    val messageId: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "body")
    var body: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "number_of_units")
    val numberOfUnits: String? = null,
    @Json(name = "status")
    var status: String? = null,
    @Json(name = "school")
    var _school: School? = null,
    @Json(name = "template")
    var _template: Template? = null,
    @Json(name = "copyToGuardian")
    var copyToGuardian: String? = null,
    @Json(name = "guardianType")
    var guardianType: String? = null,
    @Json(name = "recipients")
    var recipients: MutableList<Recipient>? = null,
    @Json(name = "dateFrom")
    var dateFrom: String? = null,
    @Json(name = "dateTo")
    var dateTo: String? = null
) : BaseObservable(), Parcelable {

    /**
     * Transient keeps this out of JSON, so the serialized value is _school. It is seeded from
     * _school only at construction, so later changes should go through this setter to keep both in
     * step.
     */
    @Transient
    @get:Bindable
    var school: School? = _school
        set(value) {
            field = value
            // Mirrors the value into _school so that both JSON and parcel output see the change.
            _school = value
            notifyPropertyChanged(BR.school)
        }

    /**
     * Same pairing as school: the template is stored in _template for serialization, and this
     * property serves the binding.
     */
    @Transient
    @get:Bindable
    var template: Template? = _template
        set(value) {
            field = value
            _template = value
            notifyPropertyChanged(BR.template)
        }

    /**
     * Derived UI text that is never serialized or parcelled, so it resets to empty after
     * unparcelling.
     */
    @Transient
    @get:Bindable
    var recipientErrorText: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.recipientErrorText)
        }

    /**
     * With three recipients this sets a single space. With a null or empty list it sets an empty
     * string.
     */
    fun updateRecipientErrorText() {
        recipientErrorText =
            if (recipients != null && recipients?.size != 0) " " else ""
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sms> = Creator()
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Any reordering or added field
     * on one side shifts every later read.
     */
    class Creator : Parcelable.Creator<Sms> {
        override fun createFromParcel(parcel: Parcel): Sms {
            return Sms(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() != 0) creator<School>().createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) creator<Template>().createFromParcel(parcel) else null,
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt().let {
                    // The count read here comes from the size written right after the presence
                    // flag. The list is pre-sized to that count.
                    val recipients = ArrayList<Recipient>(it)
                    var count = it
                    // Post-decrement runs the body count times: with count 2 it checks 2 and 1,
                    // then stops at 0.
                    while (count-- != 0) {
                        recipients.add(creator<Recipient>().createFromParcel(parcel))
                    }
                    recipients
                } else null,
                parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Sms?> {
            return arrayOfNulls(size)
        }

        // @Parcelize adds CREATOR to the bytecode only, out of reach of Kotlin code.
        @Suppress("UNCHECKED_CAST")
        private inline fun <reified T> creator() = T::class.java.getField("CREATOR").get(null) as Parcelable.Creator<T>
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeName)
        parcel.writeString(receiver)
        parcel.writeString(sender)
        parcel.writeString(created)
        parcel.writeString(mobile)
        parcel.writeString(messageId)
        parcel.writeString(id)
        parcel.writeString(body)
        parcel.writeString(type)
        parcel.writeString(numberOfUnits)
        parcel.writeString(status)
        // The 1/0 flag lets the reader tell a missing school from a present one before it parses
        // any nested data.
        if (_school != null) {
            parcel.writeInt(1)
            _school!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (_template != null) {
            parcel.writeInt(1)
            _template!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(copyToGuardian)
        parcel.writeString(guardianType)
        if (recipients != null) {
            parcel.writeInt(1)
            // The size must follow the flag, because the reader loops this many times to rebuild
            // the list.
            parcel.writeInt(recipients!!.size)
            recipients?.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(dateFrom)
        parcel.writeString(dateTo)
    }
}
