// Stand-in for the host server API (the stand-in server's console), written from what this plug-in calls.
package example;

import org.bukkit.command.ConsoleCommandSender;

public class ExampleConsole implements ConsoleCommandSender {
    private final ExampleServer server;

    public ExampleConsole(ExampleServer server) {
        this.server = server;
    }

    @Override public String getName() { return "CONSOLE"; }

    @Override
    public void sendMessage(String message) {
        server.print("[CONSOLE] " + message);
    }

}
