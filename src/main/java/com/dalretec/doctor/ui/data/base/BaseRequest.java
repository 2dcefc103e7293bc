/*
 * Empty generic base class that paged loaders extend with their callback type.
 */
package com.dalretec.doctor.ui.data.base;

public abstract class BaseRequest<M> {

}
