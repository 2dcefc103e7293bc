package com.dalretec.doctor.router_service;

import com.alibaba.android.arouter.facade.c.d;

/**
 * Looked up by name through RouterServiceProvider.
 */
public interface RouterService extends d {
}
