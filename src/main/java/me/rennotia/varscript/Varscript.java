/*
 * Serves as the plugin's entry point and wires a scripting runtime to the server. onLoad stores
 * the static instance and builds the configuration. onEnable then creates and initializes the
 * runtime and binds one executor per command name. It also builds a tree of tab completers that
 * share one variable completer, and constructs the three listeners. onDisable shuts the runtime
 * down, so getRuntime returns null until onEnable has run, while the config is available from
 * onLoad onward.
 */
package me.rennotia.varscript;

import me.rennotia.varscript.commands.CommandBookLoad;
import me.rennotia.varscript.commands.CommandBookSave;
import me.rennotia.varscript.commands.CommandCompileClipboard;
import me.rennotia.varscript.commands.CommandCompileFile;
import me.rennotia.varscript.commands.CommandCompileURL;
import me.rennotia.varscript.commands.CommandConfig;
import me.rennotia.varscript.commands.CommandConfigSet;
import me.rennotia.varscript.commands.CommandFlagBook;
import me.rennotia.varscript.commands.CommandFlagSign;
import me.rennotia.varscript.commands.CommandReadBook;
import me.rennotia.varscript.commands.CommandReadFile;
import me.rennotia.varscript.commands.CommandReadFileBin;
import me.rennotia.varscript.commands.CommandReadSign;
import me.rennotia.varscript.commands.CommandReadText;
import me.rennotia.varscript.commands.CommandReadURL;
import me.rennotia.varscript.commands.CommandReadURLBin;
import me.rennotia.varscript.commands.CommandRunClipboard;
import me.rennotia.varscript.commands.CommandRunClipboardBin;
import me.rennotia.varscript.commands.CommandRunFile;
import me.rennotia.varscript.commands.CommandRunFileBin;
import me.rennotia.varscript.commands.CommandRunText;
import me.rennotia.varscript.commands.CommandRunURL;
import me.rennotia.varscript.commands.CommandRunURLBin;
import me.rennotia.varscript.commands.CommandScheduler;
import me.rennotia.varscript.commands.CommandTask;
import me.rennotia.varscript.commands.CommandValidBook;
import me.rennotia.varscript.commands.CommandValidSign;
import me.rennotia.varscript.commands.CommandViewBuffer;
import me.rennotia.varscript.commands.CommandViewBufferHex;
import me.rennotia.varscript.commands.CommandViewBufferLen;
import me.rennotia.varscript.commands.CommandViewHelpEvent;
import me.rennotia.varscript.commands.CommandViewHelpOperand;
import me.rennotia.varscript.commands.CommandViewHelpTag;
import me.rennotia.varscript.commands.CommandWriteBook;
import me.rennotia.varscript.commands.CommandWriteFile;
import me.rennotia.varscript.commands.CommandWriteFileBin;
import me.rennotia.varscript.commands.CommandWriteFileBinFile;
import me.rennotia.varscript.commands.CommandWriteNewSign;
import me.rennotia.varscript.commands.CommandWriteSign;
import me.rennotia.varscript.config.VarConfig;
import me.rennotia.varscript.config.VarConfigQuery;
import me.rennotia.varscript.listener.BlockPowerListener;
import me.rennotia.varscript.listener.BookUseListener;
import me.rennotia.varscript.listener.InteractBlockListener;
import me.rennotia.varscript.program.VarRuntime;
import me.rennotia.varscript.tabcompleter.CompleterOperand;
import me.rennotia.varscript.tabcompleter.CompleterScheduler;
import me.rennotia.varscript.tabcompleter.CompleterTag;
import me.rennotia.varscript.tabcompleter.CompleterTask;
import me.rennotia.varscript.tabcompleter.CompleterTaskAction;
import me.rennotia.varscript.tabcompleter.CompleterTaskCondition;
import me.rennotia.varscript.tabcompleter.CompleterTaskEvent;
import me.rennotia.varscript.tabcompleter.CompleterVarscript;
import me.rennotia.varscript.tabcompleter.SubCompleterInteger;

import org.bukkit.plugin.java.JavaPlugin;

public class Varscript extends JavaPlugin{

    /**
     * Static handle to the running plugin, assigned in onLoad so that code built later can reach
     * the runtime and config without being passed a reference.
     */
    public static Varscript plugin;

    /**
     * Stays null until onEnable creates it; onDisable relies on it having been set.
     */
    private VarRuntime runtime;

    /**
     * Built in onLoad, before onEnable, so it is already readable while commands and listeners are
     * being created.
     */
    private VarConfig config;

    /**
     * Looks up the DEBUG entry and casts it to Boolean, which is then unboxed; the config entry
     * must therefore hold a Boolean, and onLoad must already have run.
     */
    public boolean isDebug(){
        return (Boolean)config.getValue(VarConfigQuery.DEBUG);
    }

    public VarRuntime getRuntime(){
        return runtime;
    }
    public VarConfig getVarConfig(){
        return config;
    }

    /**
     * Bukkit calls onLoad before onEnable, so the static plugin field and the config exist before
     * any command object is constructed.
     */
    public void onLoad(){
        plugin=this;
        config=new VarConfig(this);
    }

    public void onEnable(){
        // The runtime is created and initialized before any executor is bound, so a command
        // arriving after enable can always find it through getRuntime.
        runtime=new VarRuntime();
        runtime.initialize();

        // Bukkit's getCommand returns null for a name that the plugin descriptor does not declare,
        // so every name used here must be listed there or this line throws.
        getCommand("vsfile").setExecutor(new CommandReadFile());
        getCommand("vsurl").setExecutor(new CommandReadURL());
        getCommand("vsbook").setExecutor(new CommandReadBook());
        getCommand("vssign").setExecutor(new CommandReadSign());
        getCommand("vscopy").setExecutor(new CommandReadText());
        getCommand("vsfilebin").setExecutor(new CommandReadFileBin());
        getCommand("vsurlbin").setExecutor(new CommandReadURLBin());

        getCommand("vswfile").setExecutor(new CommandWriteFile());
        getCommand("vswbook").setExecutor(new CommandWriteBook());
        getCommand("vswsign").setExecutor(new CommandWriteSign());
        getCommand("vswnewsign").setExecutor(new CommandWriteNewSign());
        getCommand("vswfilebin").setExecutor(new CommandWriteFileBin());
        getCommand("vswfilecmp").setExecutor(new CommandWriteFileBinFile());

        // These executors run script code directly from text, clipboard, file or URL, with binary
        // variants for the names ending in bin.
        getCommand("vsrun").setExecutor(new CommandRunText());
        getCommand("vscmprun").setExecutor(new CommandRunClipboard());
        getCommand("vsrunbin").setExecutor(new CommandRunClipboardBin());
        getCommand("vsrunfile").setExecutor(new CommandRunFile());
        getCommand("vsrunfilebin").setExecutor(new CommandRunFileBin());
        getCommand("vsrunurl").setExecutor(new CommandRunURL());
        getCommand("vsrunurlbin").setExecutor(new CommandRunURLBin());

        // These executors compile code from the clipboard, a file or a URL.
        getCommand("vscmp").setExecutor(new CommandCompileClipboard());
        getCommand("vscmpfile").setExecutor(new CommandCompileFile());
        getCommand("vscmpurl").setExecutor(new CommandCompileURL());

        getCommand("vspaste").setExecutor(new CommandViewBuffer());
        getCommand("vslen").setExecutor(new CommandViewBufferLen());
        getCommand("vshex").setExecutor(new CommandViewBufferHex());

        getCommand("vssavebook").setExecutor(new CommandBookSave());
        getCommand("vsloadbook").setExecutor(new CommandBookLoad());
        getCommand("vsvalidbook").setExecutor(new CommandValidBook());
        getCommand("vsvalidsign").setExecutor(new CommandValidSign());
        getCommand("vsbookflag").setExecutor(new CommandFlagBook());
        getCommand("vssignflag").setExecutor(new CommandFlagSign());

        getCommand("vsoperand").setExecutor(new CommandViewHelpOperand());
        getCommand("vstag").setExecutor(new CommandViewHelpTag());
        getCommand("vsevent").setExecutor(new CommandViewHelpEvent());

        getCommand("vssetconfig").setExecutor(new CommandConfigSet());
        getCommand("vsconfig").setExecutor(new CommandConfig());

        getCommand("task").setExecutor(new CommandTask());
        getCommand("scheduler").setExecutor(new CommandScheduler());

        // One completer instance is shared by several parents. varCompleter is handed to the
        // operand, action and condition completers, and is also bound directly to vsrun, vshex and
        // vscopy, so any change to it affects all of them.
        SubCompleterInteger  intCompleter= new SubCompleterInteger();
        CompleterVarscript  varCompleter=new CompleterVarscript();

        CompleterOperand  operandCompleter= new CompleterOperand(varCompleter);
        CompleterScheduler  schedulerCompleter=new CompleterScheduler();
        CompleterTag  tagCompleter=new CompleterTag();

        CompleterTaskAction     actionCompleter=  new CompleterTaskAction(varCompleter);
        CompleterTaskCondition conditionCompleter=new CompleterTaskCondition(varCompleter);
        CompleterTaskEvent          eventCompleter=  new CompleterTaskEvent();

        // The task completer is composed from the integer, event, condition and action completers
        // and holds those four as its sub-completers.
        CompleterTask        taskCompleter=new CompleterTask(intCompleter, eventCompleter, conditionCompleter, actionCompleter);


        // Only these seven commands get a custom completer; every other command keeps Bukkit's
        // default completion.
        getCommand("vsrun").setTabCompleter(varCompleter);
        getCommand("vshex").setTabCompleter(varCompleter);
        getCommand("vscopy").setTabCompleter(varCompleter);
        getCommand("task").setTabCompleter(taskCompleter);
        getCommand("scheduler").setTabCompleter(schedulerCompleter);
        getCommand("vsoperand").setTabCompleter(operandCompleter);
        getCommand("vstag").setTabCompleter(tagCompleter);
        // The listener instances are not stored, so anything they need to do has to happen inside
        // their constructors.
        new BlockPowerListener();
        new BookUseListener();
        new InteractBlockListener();



    }

    /**
     * Tears the runtime down when the plugin is disabled.
     */
    public void onDisable(){
        runtime.terminate();
    }
}
