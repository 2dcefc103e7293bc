package com.dalretec.doctor.di;

/**
 * Marker for dependency-graph components whose life is a screen's (fragment or activity) rather
 * than the application's. It declares nothing; sub-components such as house_list's
 * HouseListCaseComponent extend it.
 */
public interface FragmentComponent {
}
