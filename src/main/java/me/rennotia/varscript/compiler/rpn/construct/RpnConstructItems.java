/*
 * Registers item, enchantment, book, charge, item-name, item-colour and skull operands on an
 * RpnCompiler by chaining add calls, with one anonymous RpnOperand subclass per operand. Each
 * subclass overrides compile to append a fixed sequence of codes to the RpnWord it is given. It
 * then returns the position just past that word, so none of these operands looks at neighbouring
 * words. The strings passed to each constructor hold the spellings, the listed input and result
 * types and a help text, and no compile body reads them. Most operands emit one code from 0x80 to
 * 0x8E, a few add fixed bytes around it, and the rest share the lead code 0x8F followed by a
 * sub-code that tells them apart.
 */
package me.rennotia.varscript.compiler.rpn.construct;

import me.rennotia.varscript.compiler.rpn.RpnCompiler;
import me.rennotia.varscript.compiler.rpn.RpnOperand;
import me.rennotia.varscript.compiler.rpn.RpnWord;

/**
 * Has no instance state; callers use the static apply method below, passing in the compiler to
 * extend.
 */
public class RpnConstructItems {

    /**
     * Shorthand copies of RpnOperand's nested enum constants, so the constructor calls below can
     * write ALIAS instead of RpnOperand.Identify.ALIAS; every operand in this class is registered
     * with ALIAS.
     */
    private static RpnOperand.Identify ALIAS = RpnOperand.Identify.ALIAS;
    private static RpnOperand.Identify REGEX = RpnOperand.Identify.REGEX;
    private static RpnOperand.ConstructionType OPEN = RpnOperand.ConstructionType.OPEN;
    private static RpnOperand.ConstructionType CLOSE = RpnOperand.ConstructionType.CLOSE;
    private static RpnOperand.ConstructionType BOTH = RpnOperand.ConstructionType.BOTH;
    private static RpnOperand.ConstructionType NONE = RpnOperand.ConstructionType.NONE;

    /**
     * Adds all operands to cmp in one expression: each add returns an RpnCompiler on which the
     * next add is called, and the value of the final add is returned. To add an operand, insert
     * one more .add(...) link before the closing semicolon.
     */
    public static RpnCompiler apply (RpnCompiler cmp) {
        return cmp
                .add(new RpnOperand("ITEMSTACK", "item", ALIAS,
                        "ITEMSTACK ITEM",
                        "Integer(amount) Integer(id) Integer(data)",
                        "ItemStack",
                        "Get itemstack by parameters: amount, id and data") {
                    // ITEMSTACK lists three integer inputs (amount, id, data), yet its compiled
                    // form is only the code 0x80 and encodes none of those values, unlike AIR and
                    // REDSTONETORCH further down.
                    @Override
                    public int compile(RpnWord word) {
                        word.write(0x80);
                        // Returning wordPosition + 1 reports that only the current word was
                        // consumed; every compile method in this class ends this way.
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("MATERIAL", "item", ALIAS,
                        "MATERIAL MAT",
                        "ItemStack",
                        "Material",
                        "Get material of itemstack") {
                    @Override
                    public int compile(RpnWord word) {
                        // 0x81, the code between ITEMSTACK's 0x80 and this 0x82, appears in this
                        // class only as the lead byte of AIR and REDSTONETORCH.
                        word.write(0x82);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("ID", "item", ALIAS,
                        "ID",
                        "ItemStack",
                        "Integer",
                        "Get id of itemstack") {
                    @Override
                    public int compile(RpnWord word) {
                        // The getters MATERIAL, ID, DATA and AMOUNT take the consecutive codes
                        // 0x82 to 0x85, and their setters end in 0x86 to 0x89 in the same order,
                        // so the setter's final byte is the getter's code plus 4; for example ID
                        // 0x83 pairs with SETID 0x87.
                        word.write(0x83);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("DATA", "item", ALIAS,
                        "DATA DA",
                        "ItemStack",
                        "Integer",
                        "Get data of itemstack") {
                    @Override
                    public int compile(RpnWord word) {
                        word.write(0x84);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("AMOUNT", "item", ALIAS,
                        "AMOUNT AM",
                        "ItemStack",
                        "Integer",
                        "Get amount of itemstack") {
                    @Override
                    public int compile(RpnWord word) {
                        word.write(0x85);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("SETMATERIAL", "item", ALIAS,
                        "SETMATERIAL >MATERIAL SETMAT >MAT",
                        "ItemStack Integer",
                        "ItemStack",
                        "set material of itemstack") {
                    @Override
                    public int compile(RpnWord word) {
                        // Emits four codes: the three-code prefix 0x12, 0x0A, 0x12, then 0x86.
                        // SETMATERIAL, SETID, SETDATA and SETAMOUNT repeat this prefix exactly and
                        // differ only in the last byte, so changing it here alone would make this
                        // setter compile differently from the other three.
                        word.write(0x12);
                        word.write(0x0A);
                        word.write(0x12);
                        word.write(0x86);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("SETID", "item", ALIAS,
                        "SETID >ID",
                        "ItemStack Integer",
                        "ItemStack",
                        "set id of itemstack") {
                    @Override
                    public int compile(RpnWord word) {
                        word.write(0x12);
                        word.write(0x0A);
                        word.write(0x12);
                        // 0x87 is ID's 0x83 plus 4; the three prefix bytes before it are the same
                        // as in SETMATERIAL.
                        word.write(0x87);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("SETDATA", "item", ALIAS,
                        "SETDATA >DATA SETDA >DA",
                        "ItemStack Integer",
                        "ItemStack",
                        "set data of itemstack") {
                    @Override
                    public int compile(RpnWord word) {
                        word.write(0x12);
                        word.write(0x0A);
                        word.write(0x12);
                        // 0x88 pairs with DATA's 0x84 under the same plus-4 spacing.
                        word.write(0x88);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("SETAMOUNT", "item", ALIAS,
                        "SETAMOUNT >AMOUNT SETAM >AM",
                        "ItemStack Integer",
                        "ItemStack",
                        "set data of itemstack") {
                    @Override
                    public int compile(RpnWord word) {
                        word.write(0x12);
                        word.write(0x0A);
                        word.write(0x12);
                        // 0x89 is the last of the four prefixed setter codes; the enchantment
                        // operands carry the run on from 0x8A.
                        word.write(0x89);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("ENCHANTMENTS", "item enchant", ALIAS,
                        "ENCHANTMENTS ENCS",
                        "ItemStack",
                        "Hashtable(Integer(type)->Integer(level))",
                        "get enchantments of itemstack") {
                    @Override
                    public int compile(RpnWord word) {
                        // The five enchantment operands take 0x8A to 0x8E, one code each. Unlike
                        // the item setters above they have no prefix, even though SETENCHANTMENTS
                        // and SETENCHANTMENT also list an ItemStack plus further inputs.
                        word.write(0x8A);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("SETENCHANTMENTS", "item enchant", ALIAS,
                        "SETENCHANTMENTS SETENCS >ENCHANTMENTS >ENCS",
                        "ItemStack Hashtable",
                        "ItemStack",
                        "set enchantments of itemstack") {
                    @Override
                    public int compile(RpnWord word) {
                        // Lists a whole Hashtable as input, whereas SETENCHANTMENT at 0x8C lists a
                        // single type and level; both compile to one byte.
                        word.write(0x8B);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("SETENCHANTMENT", "item enchant", ALIAS,
                        "SETENCHANTMENT SETENC >ENCHANTMENT >ENC",
                        "ItemStack Integer(type) Integer(level)",
                        "ItemStack",
                        "add enchantment to item (remove, if level == 0)") {
                    @Override
                    public int compile(RpnWord word) {
                        // Lists three inputs (item, type, level) yet compiles to the single byte
                        // 0x8C. The level-0 removal rule in the help text is not checked here,
                        // because compile looks at no input.
                        word.write(0x8C);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("HASENCHANTMENT", "item enchant", ALIAS,
                        "HASENCHANTMENT HASENC _ENCHANTMENT _ENC",
                        "ItemStack Integer(type)",
                        "Boolean",
                        "TRUE, if item has this enchantment. ELSE otherwise") {
                    @Override
                    public int compile(RpnWord word) {
                        word.write(0x8D);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("ENCHANTMENTLEVEL", "item enchant", ALIAS,
                        "ENCHANTMENTLEVEL ENCLEVEL ENCL ENCLVL",
                        "ItemStack Integer(type)",
                        "Integer",
                        "get level of enchant") {
                    @Override
                    public int compile(RpnWord word) {
                        // 0x8E is the highest single-code operand in this class; the book operands
                        // that follow switch to 0x8F plus a sub-code.
                        word.write(0x8E);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("TITLE", "item book", ALIAS,
                        "TITLE",
                        "ItemStack(book)",
                        "String",
                        "get book's title") {
                    @Override
                    public int compile(RpnWord word) {
                        // The book operands write 0x8F and then the sub-code as a separate write
                        // call. TITLE through SETPAGES use sub-codes 0 to 9, with each getter on
                        // an even number and its setter on the next odd one: TITLE 0 with SETTITLE
                        // 1, AUTHOR 2 with SETAUTHOR 3, and so on up to PAGES 8 with SETPAGES 9.
                        word.write(0x8F);
                        word.write(0x00);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("SETTITLE", "item book", ALIAS,
                        "SETTITLE >TITLE",
                        "ItemStack(book) String",
                        "ItemStack",
                        "set book's title") {
                    @Override
                    public int compile(RpnWord word) {
                        word.write(0x8F);
                        word.write(0x01);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("AUTHOR", "item book", ALIAS,
                        "AUTHOR",
                        "ItemStack(book)",
                        "String",
                        "get book's author") {
                    @Override
                    public int compile(RpnWord word) {
                        word.write(0x8F);
                        word.write(0x02);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("SETAUTHOR", "item book", ALIAS,
                        "SETAUTHOR >AUTHOR",
                        "ItemStack(book) String",
                        "ItemStack",
                        "set book's author") {
                    @Override
                    public int compile(RpnWord word) {
                        word.write(0x8F);
                        word.write(0x03);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("ISSIGNED", "item book", ALIAS,
                        "ISSIGNED _SIGNED",
                        "ItemStack(book)",
                        "Boolean",
                        "TRUE, if book is signed (WRITTEN_BOOK), FALSE otherwise") {
                    @Override
                    public int compile(RpnWord word) {
                        // Lists a Boolean result, but it compiles to the same two-part shape as
                        // the other book operands: 0x8F, then 4.
                        word.write(0x8F);
                        word.write(0x04);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("SETSIGNED", "item book", ALIAS,
                        "SETSIGNED >SIGNED",
                        "ItemStack(book) Boolean",
                        "ItemStack",
                        "set book signed or not") {
                    @Override
                    public int compile(RpnWord word) {
                        word.write(0x8F);
                        word.write(0x05);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("PAGE", "item book", ALIAS,
                        "PAGE",
                        "ItemStack(book) Integer",
                        "String",
                        "read page in book") {
                    @Override
                    public int compile(RpnWord word) {
                        // Neither PAGE nor SETPAGE encodes a page number in its bytes. The number
                        // is a listed Integer input, placed right after the book for PAGE and
                        // after the String text for SETPAGE.
                        word.write(0x8F);
                        word.write(0x06);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("SETPAGE", "item book", ALIAS,
                        "SETPAGE >PAGE",
                        "ItemStack(book) String Integer",
                        "ItemStack",
                        "write to this page") {
                    @Override
                    public int compile(RpnWord word) {
                        word.write(0x8F);
                        word.write(0x07);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("PAGES", "item book", ALIAS,
                        "PAGES",
                        "ItemStack(book)",
                        "Array(String)",
                        "read all pages") {
                    @Override
                    public int compile(RpnWord word) {
                        // Sub-code 8 reads every page as an Array of String, and SETPAGES at 9
                        // takes an Array back; together they are the bulk form of PAGE and
                        // SETPAGE.
                        word.write(0x8F);
                        word.write(0x08);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("SETPAGES", "item book", ALIAS,
                        "SETPAGES >PAGES",
                        "ItemStack(book) Array",
                        "ItemStack",
                        "set book's content") {
                    @Override
                    public int compile(RpnWord word) {
                        word.write(0x8F);
                        word.write(0x09);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("AIR", "item", ALIAS,
                        "AIR",
                        "",
                        "ItemStack(air)",
                        "put to stack air") {
                    @Override
                    public int compile(RpnWord word) {
                        // Writes 0x81 followed by five literal bytes and lists no inputs, so the
                        // whole item is carried in the compiled bytes. REDSTONETORCH uses the same
                        // six-byte layout and differs only in the second and fourth trailing
                        // bytes: 0 and 0 here, 76 and 5 there.
                        word.write(0x81);
                        word.write(0x00);
                        word.write(0x00);
                        word.write(0x00);
                        word.write(0x00);
                        word.write(0x01);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("REDSTONETORCH", "item redstone", ALIAS,
                        "REDSTONETORCH RT",
                        "",
                        "ItemStack(redstonetorch)",
                        "put to stack redstone torch") {
                    @Override
                    public int compile(RpnWord word) {
                        word.write(0x81);
                        word.write(0x00);
                        // Written in decimal, unlike the hex literals around it; 76 and 0x4C are
                        // the same byte value.
                        word.write(76);
                        word.write(0x00);
                        word.write(0x05);
                        word.write(0x01);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("CHARGES", "book", ALIAS,
                        "CHARGES CRG",
                        "",
                        "Integer",
                        "get charges of current book") {
                    @Override
                    public int compile(RpnWord word) {
                        // From here on the sub-code is passed in decimal as the second argument of
                        // write(int, int) instead of in a second write call. CHARGES, SETCHARGES
                        // and SPENDCHARGES use 10, 11 and 12, carrying on from SETPAGES's 9.
                        word.write(0x8F, 10);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("SETCHARGES", "book", ALIAS,
                        "SETCHARGES >CHARGES >CRG SETCRG",
                        "",
                        "Integer",
                        "get charges of current book") {
                    @Override
                    public int compile(RpnWord word) {
                        word.write(0x8F, 11);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("SPENDCHARGES", "book", ALIAS,
                        "SPENDCHARGES CHARGE- CRG- SPENDCRG",
                        "",
                        "Integer",
                        "decrease charges of current book") {
                    @Override
                    public int compile(RpnWord word) {
                        // All three charge operands list no input and are grouped under "book"
                        // rather than "item"; their compiled forms differ only in the sub-code:
                        // 10, 11 or 12.
                        word.write(0x8F, 12);
                        return word.wordPosition + 1;
                    }
                })

                .add(new RpnOperand("LOADBOOK", "book", ALIAS,
                        "LOADBOOK",
                        "String",
                        "ItemStack",
                        "load book by name") {
                    @Override
                    public int compile(RpnWord word) {
                        // LOADBOOK takes sub-code 16. SPENDCHARGES takes 12, and 13 to 15
                        // are not assigned in this file.
                        word.write(0x8F, 16);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("ITEMNAME", "item", ALIAS,
                        "ITEMNAME TNAME",
                        "ItemStack",
                        "String",
                        "get item name. return null, if item hasn't name") {
                    @Override
                    public int compile(RpnWord word) {
                        // Sub-codes 17 to 19 handle the item name: read (17), set from a String
                        // (18) and remove (19). The help text's null result for an unnamed item is
                        // not handled here, because compile emits only 0x8F and 17.
                        word.write(0x8F, 17);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("SETITEMNAME", "item", ALIAS,
                        "SETITEMNAME SETTNAME >ITEMNAME >TNAME",
                        "ItemStack String",
                        "ItemStack",
                        "set item name") {
                    @Override
                    public int compile(RpnWord word) {
                        word.write(0x8F, 18);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("REMOVEITEMNAME", "item", ALIAS,
                        "REMOVEITEMNAME RMTNAME REMOVETNAME RMITEMNAME",
                        "ItemStack",
                        "ItemStack",
                        "remove item name") {
                    @Override
                    public int compile(RpnWord word) {
                        // Lists only the ItemStack as input, unlike SETITEMNAME, and has its own
                        // sub-code, 19.
                        word.write(0x8F, 19);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("ITEMCOLORRED", "item coloreditem", ALIAS,
                        "ITEMCOLORRED TCRED",
                        "ItemStack",
                        "Integer",
                        "get red value of item's color") {
                    @Override
                    public int compile(RpnWord word) {
                        // The colour block spans sub-codes 20 to 29. The getters for red, green,
                        // blue and the whole colour sit at 20 to 23, and their setters at 24 to 27
                        // in the same order, so a setter is its getter's sub-code plus 4; for
                        // example ITEMCOLORBLUE 22 pairs with SETITEMCOLORBLUE 26. Remove takes 28
                        // and the three-channel setter takes 29.
                        word.write(0x8F, 20);
                        return word.wordPosition + 1;
            }
                })
                .add(new RpnOperand("ITEMCOLORGREEN", "item coloreditem", ALIAS,
                        "ITEMCOLORGREEN TCGREEN",
                        "ItemStack",
                        "Integer",
                        "get green value of item's color") {
                    @Override
                    public int compile(RpnWord word) {
                        word.write(0x8F, 21);
                        return word.wordPosition + 1;
            }
                })
                .add(new RpnOperand("ITEMCOLORBLUE", "item coloreditem", ALIAS,
                        "ITEMCOLORBLUE TCBLUE",
                        "ItemStack",
                        "Integer",
                        "get blue value of item's color") {
                    @Override
                    public int compile(RpnWord word) {
                        word.write(0x8F, 22);
                        return word.wordPosition + 1;
            }
                })

                .add(new RpnOperand("ITEMCOLOR", "item coloreditem", ALIAS,
                        "ITEMCOLOR TC",
                        "ItemStack",
                        "Integer",
                        "get item's color") {
                    @Override
                    public int compile(RpnWord word) {
                        // Returns the whole colour as one Integer, whereas the three getters above
                        // each return a single channel.
                        word.write(0x8F, 23);
                        return word.wordPosition + 1;
            }
                })
                .add(new RpnOperand("SETITEMCOLORRED", "item coloreditem", ALIAS,
                        "SETITEMCOLORRED SETTCRED >ITEMCOLORRED >TCRED",
                        "ItemStack Integer",
                        "ItemStack",
                        "set red value of item's color") {
                    @Override
                    public int compile(RpnWord word) {
                        word.write(0x8F, 24);
                        return word.wordPosition + 1;
            }
                })
                .add(new RpnOperand("SETITEMCOLORGREEN", "item coloreditem", ALIAS,
                        "SETITEMCOLORGREEN SETTCGREEN >ITEMCOLORGREEN >TCGREEN",
                        "ItemStack Integer",
                        "ItemStack",
                        "set green value of item's color") {
                    @Override
                    public int compile(RpnWord word) {
                        word.write(0x8F, 25);
                        return word.wordPosition + 1;
            }
                })
                .add(new RpnOperand("SETITEMCOLORBLUE", "item coloreditem", ALIAS,
                        "SETITEMCOLORBLUE SETTCBLUE >ITEMCOLORBLUE >TCBLUE",
                        "ItemStack Integer",
                        "ItemStack",
                        "set blue value of item's color") {
                    @Override
                    public int compile(RpnWord word) {
                        word.write(0x8F, 26);
                        return word.wordPosition + 1;
            }
                })
                .add(new RpnOperand("SETITEMCOLOR", "item coloreditem", ALIAS,
                        "SETITEMCOLOR SETTC >ITEMCOLOR >TC",
                        "ItemStack Integer",
                        "ItemStack",
                        "set item's color") {
                    @Override
                    public int compile(RpnWord word) {
                        // Sets the colour from one Integer; SETITEMCOLORRGB at 29 lists the three
                        // channels as separate inputs instead.
                        word.write(0x8F, 27);
                        return word.wordPosition + 1;
            }
                })
                .add(new RpnOperand("REMOVEITEMCOLOR", "item coloreditem", ALIAS,
                        "REMOVEITEMCOLOR RMITEMCOLOR REMOVETC RMTC",
                        "ItemStack",
                        "ItemStack",
                        "remove item's color") {
                    @Override
                    public int compile(RpnWord word) {
                        word.write(0x8F, 28);
                        return word.wordPosition + 1;
            }
                })
                .add(new RpnOperand("SETITEMCOLORRGB", "item coloreditem", ALIAS,
                        "SETITEMCOLORRGB SETTCRGB >ITEMCOLORRGB >TCRGB",
                        "ItemStack Integer(red) Integer(green) Integer(blue)",
                        "ItemStack",
                        "set item's color by RGB") {
                    @Override
                    public int compile(RpnWord word) {
                        // Lists four inputs (item, red, green, blue), yet it emits the same
                        // two-part form as every other 0x8F operand, with nothing encoded beyond
                        // the sub-code.
                        word.write(0x8F, 29);
                        return word.wordPosition + 1;
            }
                })

                .add(new RpnOperand("SKULLOWNER", "item skull", ALIAS,
                        "SKULLOWNER SKL",
                        "ItemStack",
                        "String",
                        "get item skull owner") {
                    @Override
                    public int compile(RpnWord word) {
                        // Getting, setting and clearing the skull owner use sub-codes 30, 31 and
                        // 32, the highest 0x8F sub-codes in this class. A new 0x8F operand given
                        // any of 0 to 12 or 16 to 32 would compile to the same bytes as an
                        // existing operand.
                        word.write(0x8F, 30);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("SETSKULLOWNER", "item skull", ALIAS,
                        "SETSKULLOWNER SETSKL >SKULLOWNER >SKL",
                        "ItemStack String",
                        "ItemStack",
                        "set item skull owner") {
                    @Override
                    public int compile(RpnWord word) {
                        word.write(0x8F, 31);
                        return word.wordPosition + 1;
                    }
                })
                .add(new RpnOperand("REMOVESKULLOWNER", "item skull", ALIAS,
                        "REMOVESKULLOWNER REMOVESKL RMSKULLOWNER RMSKL",
                        "ItemStack",
                        "ItemStack",
                        "clear skull owner") {
                    @Override
                    public int compile(RpnWord word) {
                        // Like REMOVEITEMNAME and REMOVEITEMCOLOR, this removal operand lists only
                        // the ItemStack as input and lists it as the result too.
                        word.write(0x8F, 32);
                        return word.wordPosition + 1;
                    }
                })
                ;



        }
}
