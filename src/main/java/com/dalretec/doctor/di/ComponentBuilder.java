/*
 * Generic two-step builder: set a module value, chainably, then build the component from it.
 */
package com.dalretec.doctor.di;

public interface ComponentBuilder<Module, Component> {
    ComponentBuilder<Module, Component> setModule(Module module);

    Component build();
}
