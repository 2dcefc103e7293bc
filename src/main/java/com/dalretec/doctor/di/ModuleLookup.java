/*
 * Resolves a component from a module name and module value; the caller's call site infers the
 * result type.
 */
package com.dalretec.doctor.di;

public interface ModuleLookup {

    <M, C> C resolve(String moduleName,M module);
}
