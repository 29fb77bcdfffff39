// Stand-in for the host server API (service providers such as Vault's), written from what this plug-in calls.
package org.bukkit.plugin;

public interface ServicesManager {
    <T> RegisteredServiceProvider<T> getRegistration(Class<T> service);
}
