package app.di2;

import dagger.internal.Factory;
import java.util.Objects;
import remoteconfig.RemoteConfigImpl;

public final class RemoteConfigFactory implements Factory {
  public final AppModule provider;

  public RemoteConfigFactory(AppModule provider) {
    this.provider = provider;
  }

  /**
   * Returns a fresh RemoteConfigImpl on each call; a null module throws NullPointerException
   * first.
   */
  @Override
  public Object get() {
    // The module must be present even though the value is built directly.
    Objects.requireNonNull(provider);
    return new RemoteConfigImpl();
  }
}
