package android.databinding;

import com.dalretec.doctor.house_list.ui.image.HouseImageHelper;
import com.dalretec.doctor.lib_ui_utils.tag.ViewBindingComponent;

/**
 * The binding adapters the generated bindings call: a(), the house image helper, and b(), the view
 * tag component.
 */
public interface DataBindingComponent {
    HouseImageHelper a();

    ViewBindingComponent b();
}
