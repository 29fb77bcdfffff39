// Stand-in for the host server API (Vault: economy service), written from what this plug-in calls.
package net.milkbowl.vault.economy;

public interface Economy {
}
