/*
 * Adds no members of its own, so subclasses get only what DRBaseModel gives them.
 */
package com.dalretec.doctor.lib.hybrid.protocol.model;

import com.dalretec.doctor.ui.data.entity.DRBaseModel;

public class BaseHybridMode extends DRBaseModel {

}
