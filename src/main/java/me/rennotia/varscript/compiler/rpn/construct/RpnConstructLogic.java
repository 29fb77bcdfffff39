/*
 * Registers the boolean, comparison and parity words with an RpnCompiler. Each compile emits one
 * or more single bytes, most of them between 0x70 and 0x7F, and returns wordPosition+1. Negated
 * forms reuse existing bytes instead of having their own: NAND is AND's 0x71 followed by NOT's
 * 0x70, NOR is OR's 0x72 followed by 0x70, and EVEN ends with 0x70 where ODD ends with 0x0E 0x01.
 * The numeric comparisons use 0x75 to 0x79, and the two object equalities use 0x7E and 0x7F.
 */
package me.rennotia.varscript.compiler.rpn.construct;

import me.rennotia.varscript.compiler.rpn.RpnCompiler;
import me.rennotia.varscript.compiler.rpn.RpnOperand;
import me.rennotia.varscript.compiler.rpn.RpnWord;

public class RpnConstructLogic {

    /**
     * Shorthand passed as the identify mode of every operand registered below.
     */
    private static RpnOperand.Identify ALIAS = RpnOperand.Identify.ALIAS;
    private static RpnOperand.Identify REGEX = RpnOperand.Identify.REGEX;

    /**
     * Adds 16 words; the add calls follow byte order, except that ODD and EVEN come last with
     * their 0x4A-based sequences.
     */
    public static RpnCompiler apply(RpnCompiler cmp){
        return cmp
                .add(
                        new RpnOperand("NOT", "logic", ALIAS, "NOT !", "Boolean", "Boolean", "logic NOT"){
                            @Override public int compile(RpnWord word) {
                                // 0x70 is also the byte that NAND, NOR and EVEN append after their
                                // base operation.
                                word.write(0x70);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("AND", "logic", ALIAS,     "AND", "Boolean Boolean", "Boolean", "logic AND"){
                            @Override public int compile(RpnWord word) {
                                // 0x71 for AND is also the first byte of NAND.
                                word.write(0x71);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("NAND", "logic", ALIAS,    "NAND", "Boolean Boolean", "Boolean", "logic NAND"){
                            @Override public int compile(RpnWord word) {
                                // NAND is 0x71 then 0x70. For inputs true and true, the AND step
                                // gives true, and the NOT step turns it into false.
                                word.write(0x71);
                                word.write(0x70);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("OR", "logic", ALIAS,      "OR", "Boolean Boolean", "Boolean", "logic OR"){
                            @Override public int compile(RpnWord word) {
                                // 0x72 for OR is also the first byte of NOR.
                                word.write(0x72);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("NOR", "logic", ALIAS,     "NOR", "Boolean Boolean", "Boolean", "logic NOR"){
                            @Override public int compile(RpnWord word) {
                                // NOR is 0x72 then 0x70. For inputs false and false, OR gives
                                // false, and NOT makes it true.
                                word.write(0x72);
                                word.write(0x70);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("XOR", "logic", ALIAS,     "XOR !=", "Boolean Boolean", "Boolean", "logic XOR"){
                            @Override public int compile(RpnWord word) {
                                // The spelling != belongs to this boolean XOR; numeric not-equal
                                // is the separate word <> at 0x77.
                                word.write(0x73);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("==", "logic", ALIAS,    "XNOR ==", "Boolean Boolean", "Boolean", "logic XNOR"){
                            @Override public int compile(RpnWord word) {
                                // This word is named == and has its own byte, 0x74, instead of
                                // being XOR followed by 0x70. So == means boolean XNOR, while
                                // equality of two arbitrary values is the word = at 0x7E.
                                word.write(0x74);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand(">", "logic", ALIAS, ">", "Double(A) Double(B)", "Boolean", "A>B"){
                            @Override public int compile(RpnWord word) {
                                // The numeric comparisons from 0x75 to 0x79 all take two Doubles
                                // listed A then B; with A = 5 and B = 3, this word gives true.
                                word.write(0x75);
                                return word.wordPosition+1;
                            }
                        }
                )

                .add(
                        new RpnOperand("<", "logic", ALIAS, "<", "Double(A) Double(B)", "Boolean", "A<B"){
                            @Override public int compile(RpnWord word) {
                                // 0x76 tests A<B under the same A, B order; with A = 5 and B = 3,
                                // it gives false.
                                word.write(0x76);
                                return word.wordPosition+1;
                            }
                        }
                )

                .add(
                        new RpnOperand("<>", "logic", ALIAS, "<>", "Double(A) Double(B)", "Boolean", "A not equal B"){
                            @Override public int compile(RpnWord word) {
                                // 0x77 compares two Doubles, unlike XOR's != spelling, which takes
                                // Booleans.
                                word.write(0x77);
                                return word.wordPosition+1;
                            }
                        }
                )

                .add(
                        new RpnOperand(">=", "logic", ALIAS, ">=", "Double(A) Double(B)", "Boolean", "A >= B"){
                            @Override public int compile(RpnWord word) {
                                // 0x78 and 0x79 each have a byte of their own rather than being
                                // built from < or > followed by 0x70.
                                word.write(0x78);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("<=", "logic", ALIAS, "<=", "Double(A) Double(B)", "Boolean", "A <= B"){
                            @Override public int compile(RpnWord word) {
                                // 0x79 for A <= B; with A = 3 and B = 3, it gives true, whereas <
                                // gives false.
                                word.write(0x79);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("=", "logic", ALIAS, "=", "Object(A) Object(B)", "Boolean", "A equal to B"){
                            @Override public int compile(RpnWord word) {
                                // 0x7E takes two values of any type, as listed by the Object(A)
                                // and Object(B) inputs.
                                word.write(0x7E);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("===", "logic", ALIAS, "===", "Object(A) Object(B)", "Boolean", "A strictly equal to B"){
                            @Override public int compile(RpnWord word) {
                                // 0x7F is the strict form of the = comparison at 0x7E, with the
                                // same two Object inputs.
                                word.write(0x7F);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("ODD", "logic", ALIAS, "ODD", "Integer", "Boolean", "put TRUE, if integer is odd. FALSE otherwise"){
                            @Override public int compile(RpnWord word) {
                                // Four bytes written one at a time: 0x4A, 0x02, 0x0E, 0x01. EVEN
                                // shares the first two and differs only in what follows them.
                                word.write(0x4A);
                                word.write(0x02);
                                word.write(0x0E);
                                word.write(0x01);
                                return word.wordPosition+1;
                            }
                        }
                )
                .add(
                        new RpnOperand("EVEN", "logic", ALIAS, "EVEN", "Integer", "Boolean", "put TRUE, if integer is even. FALSE otherwise"){
                            @Override public int compile(RpnWord word) {
                                // Same opening as ODD, 0x4A 0x02, then NOT's 0x70 in place of
                                // ODD's 0x0E 0x01; that shared opening appears literally in both
                                // words.
                                word.write(0x4A);
                                word.write(0x02);
                                word.write(0x70);
                                return word.wordPosition+1;
                            }
                        }
                )
                ;
    }

}
