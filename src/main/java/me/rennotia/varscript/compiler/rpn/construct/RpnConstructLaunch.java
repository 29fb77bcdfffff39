/*
 * Registers twelve launch operands on an RpnCompiler, and each one compiles to the lead code 0xFD
 * followed by a sub-code passed as the second argument of write. The sub-code encodes three
 * choices. Even numbers take ready binary data and odd ones take source to compile. The pairs 0–1,
 * 2–3 and 4–5 read from a string, a file or a URL, and adding 6 selects the PARAM form. PARAM
 * forms list an extra Array input and an Array result, while the plain forms list one String input
 * and no result.
 */
package me.rennotia.varscript.compiler.rpn.construct;

import me.rennotia.varscript.compiler.rpn.RpnCompiler;
import me.rennotia.varscript.compiler.rpn.RpnOperand;
import me.rennotia.varscript.compiler.rpn.RpnWord;

/**
 * Has no instance state; the static apply method is its only member that does any work.
 */
public class RpnConstructLaunch {
    /**
     * Shorthand for the RpnOperand.Identify constants; every operand in this class is registered
     * with ALIAS.
     */
    private static RpnOperand.Identify ALIAS = RpnOperand.Identify.ALIAS;
    private static RpnOperand.Identify REGEX = RpnOperand.Identify.REGEX;
    /**
     * Chains one add per operand on cmp and returns the value of the last add; the chain is the
     * whole body of the method.
     */
    public static RpnCompiler apply (RpnCompiler cmp) {
        return cmp
                        .add(new RpnOperand("RUNBIN", "run", ALIAS,
                                "RUNBIN",
                                "String(Binary_data)",
                                "",
                                "create and run new program") {
                            @Override
                            public int compile(RpnWord word) {
                                // Sub-code 0, binary data held in a String with no PARAM, is the
                                // base to which the other eleven sub-codes are offsets.
                                word.write(0xFD, 0);
                                return word.wordPosition + 1;
                            }
                        })
                        .add(new RpnOperand("RUN", "run", ALIAS,
                                "RUN",
                                "String(Source)",
                                "",
                                "compile source and run new program") {
                            @Override
                            public int compile(RpnWord word) {
                                // Sub-code 1 is RUNBIN's 0 plus 1: the odd member of each pair
                                // compiles source instead of loading binary.
                                word.write(0xFD, 1);
                                return word.wordPosition + 1;
                            }
                        })
                        .add(new RpnOperand("RUNFILEBIN", "run", ALIAS,
                                "RUNFILEBIN",
                                "String(file)",
                                "",
                                "create and run new program from file binary data") {
                            @Override
                            public int compile(RpnWord word) {
                                word.write(0xFD, 2);
                                return word.wordPosition + 1;
                            }
                        })
                        .add(new RpnOperand("RUNFILE", "run", ALIAS,
                                "RUNFILE",
                                "String(file)",
                                "",
                                "compile file and run in a new program") {
                            @Override
                            public int compile(RpnWord word) {
                                // File source sits at 2 + 1 = 3, one above RUNFILEBIN's 2.
                                word.write(0xFD, 3);
                                return word.wordPosition + 1;
                            }
                        })
                        .add(new RpnOperand("RUNURLBIN", "run", ALIAS,
                                "RUNURLBIN",
                                "String(url)",
                                "",
                                "create and run new program from url binary data") {
                            @Override
                            public int compile(RpnWord word) {
                                // The URL pair takes 4 and 5, which completes the three sources
                                // before the PARAM block begins.
                                word.write(0xFD, 4);
                                return word.wordPosition + 1;
                            }
                        })
                        .add(new RpnOperand("RUNURL", "run", ALIAS,
                                "RUNURL",
                                "String(url)",
                                "",
                                "compile url and run in a new program") {
                            @Override
                            public int compile(RpnWord word) {
                                word.write(0xFD, 5);
                                return word.wordPosition + 1;
                            }
                        })
                        .add(new RpnOperand("RUNBINPARAM", "run", ALIAS,
                                "RUNBINPARAM",
                                "Array String(Binary_data)",
                                "Array",
                                "create and run new program. " +
                                        "Send parameters as array to main thread, and get in back, when they stopped or paused") {
                            @Override
                            public int compile(RpnWord word) {
                                // The PARAM variants repeat the order 0 to 5 shifted up by 6, so
                                // RUNBINPARAM is RUNBIN's 0 + 6. Their inputs list the Array
                                // before the String, and each lists an Array as its result.
                                word.write(0xFD, 6);
                                return word.wordPosition + 1;
                            }
                        })
                        .add(new RpnOperand("RUNPARAM", "run", ALIAS,
                                "RUNPARAM",
                                "Array String(Source)",
                                "Array",
                                "compile source and run new program. " +
                                        "Send parameters as array to main thread, and get in back, when they stopped or paused") {
                            @Override
                            public int compile(RpnWord word) {
                                word.write(0xFD, 7);
                                return word.wordPosition + 1;
                            }
                        })
                        .add(new RpnOperand("RUNFILEBINPARAM", "run", ALIAS,
                                "RUNFILEBINPARAM",
                                "Array String(file)",
                                "Array ",
                                "create and run new program from file binary data. " +
                                        "Send parameters as array to main thread, and get in back, when they stopped or paused") {
                            @Override
                            public int compile(RpnWord word) {
                                word.write(0xFD, 8);
                                return word.wordPosition + 1;
                            }
                        })
                        .add(new RpnOperand("RUNFILEPARAM", "run", ALIAS,
                                "RUNFILEPARAM",
                                "Array String(file)",
                                "Array",
                                "compile file and run in a new program. " +
                                        "Send parameters as array to main thread, and get in back, when they stopped or paused") {
                            @Override
                            public int compile(RpnWord word) {
                                // Worked example: file (2), plus 1 for source, plus 6 for PARAM,
                                // gives 9.
                                word.write(0xFD, 9);
                                return word.wordPosition + 1;
                            }
                        })
                        .add(new RpnOperand("RUNURLBINPARAM", "run", ALIAS,
                                "RUNURLBINPARAM",
                                "Array String(url)",
                                "Array",
                                "create and run new program from url binary data. " +
                                        "Send parameters as array to main thread, and get in back, when they stopped or paused") {
                            @Override
                            public int compile(RpnWord word) {
                                word.write(0xFD, 10);
                                return word.wordPosition + 1;
                            }
                        })
                        .add(new RpnOperand("RUNURLPARAM", "run", ALIAS,
                                "RUNURLPARAM",
                                "Array String(url)",
                                "Array",
                                "compile url and run in a new program. " +
                                        "Send parameters as array to main thread, and get in back, when they stopped or paused") {
                            @Override
                            public int compile(RpnWord word) {
                                // 11 is the highest 0xFD sub-code in this class; a new launch
                                // operand needs a value outside 0 to 11 to compile to bytes
                                // distinct from the others.
                                word.write(0xFD, 11);
                                return word.wordPosition + 1;
                            }
                        })

        ;
        }
}
