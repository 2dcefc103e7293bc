/*
 * Declares an empty type with no fields or methods.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate.agent;

public class AgentStatus {
}
