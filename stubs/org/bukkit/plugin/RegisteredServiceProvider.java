// Stand-in for the host server API (a registered service provider), written from what this plug-in calls.
package org.bukkit.plugin;

public class RegisteredServiceProvider<T> {
    private final T provider;

    public RegisteredServiceProvider(T provider) {
        this.provider = provider;
    }

    public T getProvider() { return provider; }
}
