package com.dratelin.data.models.eportfolio.details

import androidx.databinding.BaseObservable

/** One e-portfolio entry as the details screen shows it. */
class EPortfolioDetails(
    val title: String? = null,
    val avatar: String? = null,
    val created: String? = null,
    val cover: String? = null,
    val brief: String? = null,
    val details: String? = null,
    val attachmentId: String? = null,
    val totalViews: Int = 0
) : BaseObservable()
