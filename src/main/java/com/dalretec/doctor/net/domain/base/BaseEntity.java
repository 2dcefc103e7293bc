package com.dalretec.doctor.net.domain.base;

import java.io.Serializable;

/**
 * Base of the network entities parsed by Gson. It carries no fields, so subclasses (Java or Kotlin
 * data classes) keep their own JSON shape.
 */
public class BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
}
