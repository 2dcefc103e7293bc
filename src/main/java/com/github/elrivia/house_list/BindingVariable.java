package com.github.elrivia.house_list;

/**
 * The name the binding classes of this module use for BR.
 */
public class BindingVariable extends BR {
}
