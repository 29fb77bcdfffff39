/*
 * Copies script values so the copy can be changed without touching the source: lists and maps are
 * rebuilt recursively as a Vector or Hashtable, and item stacks are cloned. Null is returned as
 * is, and every other value is returned as the same reference.
 */
package me.rennotia.varscript.utils;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import me.rennotia.varscript.utils.exception.DuplicateException;

import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public class Duplicator {

    static public Object duplicate(Object o) {
        try{
            if(o==null) return null;
            if(o instanceof Double | o instanceof Integer | o instanceof Boolean |
                    o instanceof String | o instanceof OfflinePlayer |
                    o instanceof Entity | o instanceof World) return o;
            if(o instanceof List){
                List l = (List) o;
                Vector<Object> v = new Vector<Object>();
                for(Object x:l) v.add(duplicate(x));
                return v;
            }
            if(o instanceof Map){
                Map<Object, Object> m = (Map) o;
                Hashtable<Object, Object> h = new Hashtable<Object, Object>();
                // Hashtable rejects null keys and values, so a map holding null makes put throw,
                // and that arrives as DuplicateException.
                for (Map.Entry<Object, Object> e: m.entrySet()) h.put(duplicate(e.getKey()), duplicate(e.getValue()));
                return h;
            }
            if(o instanceof ItemStack){
                return ((ItemStack) o).clone();
            }
        }
        catch(Throwable e){
            e.printStackTrace();
            // Errors from nested values are wrapped again by each enclosing call, each carrying
            // the value being copied at that level.
            throw new DuplicateException(o, e.getMessage());
        }
        return o;
    }
}
