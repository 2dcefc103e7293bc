/*
 * Builds view holders by reflection from a map of view-type keys to holder classes: registerHolder
 * fills the map, and createHolder calls the class's (Context, ViewGroup) constructor with the
 * factory's context.
 */
package com.dalretec.doctor.ui.widget.recycler.holder;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class HolderFactory {

    private Map<Object, Class<? extends BaseViewHolder>> holderTypes = new HashMap<>();
    protected Context context;

    public HolderFactory(Context context) {
        this.context = context;
    }

    public BaseViewHolder createHolder(Object type, ViewGroup parent) {
        try {
            Class<? extends BaseViewHolder> holderType = holderTypes.get(type);
            Constructor<? extends BaseViewHolder> constructor =
                    holderType.getDeclaredConstructor(Context.class, ViewGroup.class);

            return constructor.newInstance(context, parent);
        } catch (Throwable t) {
            // Any failure, including an unregistered type whose class lookup is null, becomes a
            // RuntimeException whose message uses the underlying cause, such as the constructor's
            // own exception.
            Throwable cause = t.getCause() != null ? t.getCause() : t;
            throw new RuntimeException("Unable to create ViewHolder for" + type + ". " +
                    cause.getMessage(), t);
        }
    }

    public void registerHolder(Object type, Class<? extends BaseViewHolder> holder) {
        holderTypes.put(type, holder);
    }
}
