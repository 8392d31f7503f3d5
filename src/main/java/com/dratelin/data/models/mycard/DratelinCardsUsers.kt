package com.dratelin.data.models.mycard

/** The signed-in user's card; cardUrl is the card's image. */
data class DratelinCardsUsers(
    val cardUrl: String? = null
)
