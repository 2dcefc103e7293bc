/*
 * Dagger factory for AgentAppCompatProtocolImpl: create() always returns the one shared factory
 * object, and each get() builds a new AgentAppCompatProtocolImpl.
 */
package com.cytavio.pro.di.sub;

import dagger.internal.Factory;

public final class AgentAppCompatProtocolImpl_Factory implements Factory<AgentAppCompatProtocolImpl> {
  private static final AgentAppCompatProtocolImpl_Factory INSTANCE =
      new AgentAppCompatProtocolImpl_Factory();

  @Override
  public AgentAppCompatProtocolImpl get() {
    return createInstance();
  }

  public AgentAppCompatProtocolImpl createInstance() {
    return provideInstance();
  }

  public static AgentAppCompatProtocolImpl provideInstance() {
    return new AgentAppCompatProtocolImpl();
  }

  public static AgentAppCompatProtocolImpl_Factory create() {
    return INSTANCE;
  }

  /**
   * Same result as provideInstance, without going through a factory object.
   */
  public static AgentAppCompatProtocolImpl newAgentAppCompatProtocolImpl() {
    return new AgentAppCompatProtocolImpl();
  }
}
