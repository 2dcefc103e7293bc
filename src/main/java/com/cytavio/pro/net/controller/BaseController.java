/*
 * Empty base class that UserController and VersionController extend; it adds no members.
 */
package com.cytavio.pro.net.controller;

public class BaseController {

}
