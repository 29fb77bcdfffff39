// Stand-in for the host server API (Vault: the stand-in server's economy provider), written from what this plug-in calls.
package example;

import net.milkbowl.vault.economy.Economy;

// The plug-in only checks that an economy exists.
public class ExampleEconomy implements Economy {
}
