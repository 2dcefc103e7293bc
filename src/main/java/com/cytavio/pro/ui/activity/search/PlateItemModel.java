/*
 * A serializable value holding a plate id and a plate name, with equality and hashing both built
 * from these two fields, so two instances with the same id and name match in sets and maps.
 */
package com.cytavio.pro.ui.activity.search;

import com.dalretec.doctor.ui.data.entity.DRBaseModel;

import java.io.Serializable;

public class PlateItemModel extends DRBaseModel implements Serializable {

    public int plateId;

    public String plateName;

    public PlateItemModel() {
    }

    public PlateItemModel(int plateId, String plateName) {
        this.plateId = plateId;
        this.plateName = plateName;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PlateItemModel that = (PlateItemModel) o;

        if (plateId != that.plateId) {
            return false;
        }
        // Null-safe name comparison: two null names are equal, while a null name and a non-null
        // name are not.
        return plateName != null ? plateName.equals(that.plateName) : that.plateName == null;

    }

    @Override
    public int hashCode() {
        int result = plateId;
        result = 31 * result + (plateName != null ? plateName.hashCode() : 0);
        return result;
    }
}
