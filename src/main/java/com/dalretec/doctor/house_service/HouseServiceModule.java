/*
 * Declares an empty class with no state or behavior.
 */
package com.dalretec.doctor.house_service;

public class HouseServiceModule {

}
