package com.cytavio.pro.ui.page.protocols

import com.dalretec.doctor.net.domain.base.BaseEntity

/**
 * description: 协议实体
 */
data class ProtocolEntity(
        val icon: Int,
        val title: String,
        val content: String
) : BaseEntity()
