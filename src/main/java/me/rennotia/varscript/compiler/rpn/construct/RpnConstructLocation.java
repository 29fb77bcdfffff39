/*
 * Registers the location words with an RpnCompiler. Each compile emits a short byte sequence
 * ending in a value from 0xD0 to 0xDF and returns wordPosition+1. Getter words emit one byte. Each
 * SET word emits 0x0A before its own byte, which equals its getter's byte plus three: for example,
 * X reads with 0xD1 and sets with 0xD4, and pitch uses 0xD7 and 0xDA. The per-axis ADD words are
 * built from two parts: a prefix holding the matching getter byte, then the exact bytes of the
 * matching SET word.
 */
package me.rennotia.varscript.compiler.rpn.construct;

import me.rennotia.varscript.compiler.rpn.RpnCompiler;
import me.rennotia.varscript.compiler.rpn.RpnOperand;
import me.rennotia.varscript.compiler.rpn.RpnWord;

public class RpnConstructLocation {

    /**
     * Shorthand passed as the identify mode of every operand registered below.
     */
    private static RpnOperand.Identify ALIAS = RpnOperand.Identify.ALIAS;
    private static RpnOperand.Identify REGEX = RpnOperand.Identify.REGEX;
    private static RpnOperand.ConstructionType OPEN = RpnOperand.ConstructionType.OPEN;
    private static RpnOperand.ConstructionType CLOSE = RpnOperand.ConstructionType.CLOSE;
    private static RpnOperand.ConstructionType BOTH = RpnOperand.ConstructionType.BOTH;
    private static RpnOperand.ConstructionType NONE = RpnOperand.ConstructionType.NONE;

    /**
     * Adds 19 words in one chain; between them, they use every byte from 0xD0 to 0xDF.
     */
    public static RpnCompiler apply(RpnCompiler cmp){
        return cmp
                .add(
                        new RpnOperand("LOCATION", "location", ALIAS, "LOCATION LOC", "Double(X) Double(Y) Double(Z) World", "Location", "put to stack new location at (X,Y,Z) in world"){
                            // 0xD0 builds a Location from four listed inputs, X, Y, Z and World,
                            // with no extra bytes of its own.
                            @Override public int compile(RpnWord word) {
                                word.write(0xD0);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("LOCATIONX", "location", ALIAS, "LOCATIONX LX", "Location", "Double", "get X value of location"){
                            // 0xD1 reappears as the middle byte of ADDLOCATIONX's first write,
                            // where the current X is read before adding to it.
                            @Override public int compile(RpnWord word) {
                                word.write(0xD1);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("LOCATIONY", "location", ALIAS, "LOCATIONY LY", "Location", "Double", "get Y value of location"){
                            // 0xD2, the Y counterpart of 0xD1, is reused inside ADDLOCATIONY.
                            @Override public int compile(RpnWord word) {
                                word.write(0xD2);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("LOCATIONZ", "location", ALIAS, "LOCATIONZ LZ", "Location", "Double", "get Z value of location"){
                            // 0xD3, the Z counterpart, is reused inside ADDLOCATIONZ.
                            @Override public int compile(RpnWord word) {
                                word.write(0xD3);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("SETLOCATIONX", "location", ALIAS, "SETLOCATIONX >LOCATIONX SETLX >LX", "Location Double", "Location", "set X value of location"){
                            // The setter is written in two calls, 0x0A then 0xD4. Here 0xD4 is
                            // 0xD1 plus three, the offset that pairs each of the X, Y, Z, pitch,
                            // yaw and world getters with its setter.
                            @Override public int compile(RpnWord word) {
                                word.write(0x0A);
                                word.write(0xD4);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("SETLOCATIONY", "location", ALIAS, "SETLOCATIONY >LOCATIONY SETLY >LY", "Location Double", "Location", "set Y value of location"){
                            // Same pattern for Y: 0x0A, then 0xD5, which is 0xD2 plus three.
                            @Override public int compile(RpnWord word) {
                                word.write(0x0A);
                                word.write(0xD5);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("SETLOCATIONZ", "location", ALIAS, "SETLOCATIONZ >LOCATIONZ SETLZ >LZ", "Location Double", "Location", "set Z value of location"){
                            @Override public int compile(RpnWord word) {
                                // Both bytes, 0x0A and 0xD6, go in a single write call here,
                                // whereas X and Y use two calls.
                                word.write(0x0A, 0xD6);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("ADDLOCATIONX", "location", ALIAS, "ADDLOCATIONX LOCATIONX+ ADDLX LX+", "Location Double", "Location", "add X value to location"){
                            @Override public int compile(RpnWord word) {
                                // The first write emits 0x13, LOCATIONX's byte 0xD1 and 0x40. The
                                // second write emits 0x0A 0xD4, byte for byte what SETLOCATIONX
                                // emits. The bytes are repeated literally here rather than taken
                                // from those words, so the two places stay in step only by hand.
                                word.write(0x13, 0xD1, 0x40);
                                word.write(0x0A, 0xD4);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("ADDLOCATIONY", "location", ALIAS, "ADDLOCATIONY LOCATIONY+ ADDLY LY+", "Location Double", "Location", "add Y value to location"){
                            @Override public int compile(RpnWord word) {
                                // Y variant: getter byte 0xD2 in the first write, then
                                // SETLOCATIONY's 0x0A 0xD5 in the second.
                                word.write(0x13, 0xD2, 0x40);
                                word.write(0x0A, 0xD5);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("ADDLOCATIONZ", "location", ALIAS, "ADDLOCATIONZ LOCATIONZ+ ADDLZ LZ+", "Location Double", "Location", "add Z value to location"){
                            @Override public int compile(RpnWord word) {
                                // Z variant with 0xD3, then 0x0A 0xD6; the 0x13 before the getter
                                // byte and the 0x40 after it are the same in all three per-axis
                                // ADD words.
                                word.write(0x13, 0xD3, 0x40);
                                word.write(0x0A, 0xD6);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("ADDLOCATIONV", "location vector", ALIAS, "ADDLOCATIONV LOCATIONV+ ADDLV LV+", "Location Double", "Location", "add vector to location"){
                            @Override public int compile(RpnWord word) {
                                // Unlike the X, Y and Z adders, this word is a single
                                // 0x0A-prefixed byte, 0xDF, with no getter byte in front of it,
                                // and it is tagged vector as well as location.
                                word.write(0x0A, 0xDF);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("LOCATIONPITCH", "location", ALIAS, "LOCATIONPITCH LP", "Location", "Double", "get pitch value of location"){
                            @Override public int compile(RpnWord word) {
                                // Pitch, yaw and world read with the consecutive bytes 0xD7, 0xD8
                                // and 0xD9.
                                word.write(0xD7);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("LOCATIONYAW", "location", ALIAS, "LOCATIONYAW LA", "Location", "Double", "get pitch of location"){
                            @Override public int compile(RpnWord word) {
                                // The short spelling is LA, because LY is already taken by
                                // LOCATIONY.
                                word.write(0xD8);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("LOCATIONWORLD", "location", ALIAS, "LOCATIONWORLD LW", "Location", "World", "get world of location"){
                            @Override public int compile(RpnWord word) {
                                // 0xD9 yields the World, the same type that LOCATION takes as its
                                // fourth input.
                                word.write(0xD9);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("SETLOCATIONPITCH", "location", ALIAS, "SETLOCATIONPITCH >LOCATIONPITCH SETLP >LP", "Location", "Double", "set pitch value of location"){
                            @Override public int compile(RpnWord word) {
                                // 0xDA is 0xD7 plus three, and it follows the 0x0A prefix like the
                                // other setters.
                                word.write(0x0A, 0xDA);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("SETLOCATIONYAW", "location", ALIAS, "SETLOCATIONYAW >LOCATIONYAW SETLA >LA", "Location", "Double", "set YAW value of location"){
                            @Override public int compile(RpnWord word) {
                                // 0xDB is the yaw getter's 0xD8 plus three.
                                word.write(0x0A, 0xDB);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("SETLOCATIONWORLD", "location", ALIAS, "SETLOCATIONWORLD >LOCATIONWORLD SETLW >LW", "Location", "Double", "set world of location"){
                            @Override public int compile(RpnWord word) {
                                // 0xDC is the world getter's 0xD9 plus three.
                                word.write(0x0A, 0xDC);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("DIRECTION", "location vector", ALIAS, "DIRECTION DIR", "Location", "Vector", "get view-direction of location"){
                            @Override public int compile(RpnWord word) {
                                // 0xDD is tagged vector as well as location, and it lists Vector
                                // as its result.
                                word.write(0xDD);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("DISTANCE", "location", ALIAS, "DISTANCE DIS", "Location(A) Location(B)", "Double", "get distance between A and B"){
                            @Override public int compile(RpnWord word) {
                                // 0xDE takes two Locations, listed A then B, and leaves a Double.
                                word.write(0xDE);
                                return word.wordPosition+1;
                            }
                        }
                )
                ;


    }

}
