/*
 * Provides string helpers for packing data into text: block vectors and ints as two-char strings,
 * and byte arrays as chars holding two bytes each. It also truncates, joins and splits strings
 * into fixed-size pieces.
 */
package me.rennotia.varscript.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Queue;

import org.apache.commons.lang.ArrayUtils;
import org.bukkit.util.Vector;

public class StringUtils {

    static public org.bukkit.util.Vector decodeVector(String string){
        // The mask reads the packed value as unsigned, undoing the int overflow in codeVector. The
        // three base-1625 digits are then peeled off from z up, each minus 812.
        long s= decodeInt(string)& 0xffffffffL;
        Vector v = new Vector();
        v.setZ(s%1625-812); s/=1625;
        v.setY(s%1625-812); s/=1625;
        v.setX(s%1625-812);
        return v;
    }

    // packs the block coordinates (each shifted by 812) as base-1625 digits into one int
    static public String codeVector(Vector v){
        // Digits run from 0 to 1624, so coordinates must lie in -812..812. The largest packed
        // value, 1625^3-1 = 4,291,015,624, exceeds Integer.MAX_VALUE but fits in 32 bits. For
        // example, (1,0,0) packs to 2,148,148,437, wraps negative here and is recovered by
        // decodeVector's mask.
        return codeInt(
                (v.getBlockX()+812)*1625*1625+
                        (v.getBlockY()+812)*1625+
                        (v.getBlockZ()+812)
        );
    }

    static public String limit(String s, int length){
        if (s.length()<=length) return s;
        return s.substring(0,length);
    }

    static public String limitDots(String s, int length){
        if (s.length()<=length) return s;
        // The dots are added after cutting, so the result is length+3 chars: "abcdef" with 3 gives
        // "abc...".
        return s.substring(0,length).concat("...");
    }

    static public String joinStrings(String ss[],String separator){
        String result = "";
        // Each piece is prefixed with the separator, and the first separator is cut off
        // afterwards; no elements gives "".
        for (String t:ss) result = result + separator + t;
        if (result.isEmpty()) return result;
        return result.substring(separator.length());
    }

    static public String joinStrings(Collection<String> ss,String separator){
        String result = "";
        for (String t:ss) result = result + separator + t;
        if (result.isEmpty()) return result;
        return result.substring(separator.length());
    }

    static public String joinStrings(String ss[],String separator,int skip){
        String result = "";
        // The first skip elements are left out, so {"a","b","c"} with "," and skip 1 gives "b,c".
        for (int i=0;i<ss.length;i++) if(i>=skip) result = result + separator + ss[i];
        if (result.isEmpty()) return result;
        return result.substring(separator.length());
    }

    static public String joinStrings(Collection<String> ss,String separator,int skip){
        String result = "";
        int i=0;
        for (String s:ss) {
            if(i>=skip) result = result + separator + s;
            i++;
        }
        if (result.isEmpty()) return result;
        return result.substring(separator.length());
    }

    static public String codeInt(int x){
        String m = "";
        // The high 16 bits go to the first char and the low 16 to the second. decodeInt reverses
        // this exactly because char is unsigned.
        m+=Character.valueOf((char)(x>>16)).toString();
        m+=Character.valueOf((char)x).toString();
        return m;
    }

    static public int decodeInt(String s){
        char a = s.charAt(0);
        char b = s.charAt(1);
        // Needs at least two chars, and any chars after the second are ignored.
        return (a<<16) | (b) ;
    }

    // each char holds two bytes; a trailing zero byte is treated as padding
    static public byte[] decodeBytes(String s){
        if(s.length()==0) return new byte[0];
        ArrayList<Byte> list = new ArrayList<Byte>(s.length()/2);
        for(char c:s.toCharArray()) {
            list.add((byte) (c >> 8 & 0xff));
            list.add((byte) (c & 0xff));
        }
        // For example, {1,2,3} codes to chars 0x0102 and 0x0300. Decoding yields 1,2,3,0, and the
        // padding 0 is removed.
        if(list.get(list.size()-1)==0) list.remove(list.size()-1);
        return ArrayUtils.toPrimitive(list.toArray(new Byte[list.size()]));
    }

    static public String codeBytes(byte[] bytes){
        char[] chars = new char[(bytes.length+1)/2];
        for(int i=0;i<bytes.length;i++){
            // Even indexes set the high byte and odd indexes OR in the low byte, so an odd-length
            // array leaves the last char's low byte 0.
            if (i%2==0) chars[i/2] = (char) ((bytes[i]&0xff)<<8);
            else chars[i/2] = (char) (chars[i/2] | (bytes[i]&0xff));
        }
        return String.valueOf(chars);
    }

    static public Queue<String> splitToQueue(String string,int partSize){
        if(partSize<=0) throw new IllegalArgumentException("can not split string. part size must be > 0 (" + partSize + ")");
        Queue<String> queue = new LinkedList<String>();
        if(string.isEmpty()) return queue;
        // Using > keeps a piece of exactly partSize for the final add, so no empty piece is
        // queued: "abcde" with 2 gives "ab","cd","e".
        for(;string.length()>partSize; string=string.substring(partSize)) {
            queue.add(string.substring(0,partSize));
        }
        queue.add(string);
        return queue;
    }

    static public String[] splitToArray(String string,int partSize,int arraySize){
        if(partSize<=0) throw new IllegalArgumentException("can't split string. part size must be > 0 (" + partSize + ")");
        if(arraySize<=0) throw new IllegalArgumentException("can't split string. array size must must be > 0 (" + arraySize + ")");
        if(string.length()>partSize * arraySize ) throw new IllegalArgumentException("string is too large (" + string.length() + ")");
        String[] strings = new String[arraySize];
        for(int i=0;i<arraySize;i++){
            if (string.length()>partSize) {
                strings[i] = string.substring(0,partSize);
                string = string.substring(partSize);
            }
            else{
                // Once the text runs out, the remaining slots get "", so "abcde" with 2 and 4
                // gives {"ab","cd","e",""}.
                strings[i] = string;
                string = "";
            }
        }

        return strings;
    }
}
