/*
 * Registers words for living entities and players with an RpnCompiler. apply chains one add call
 * per word, and each call adds an anonymous RpnOperand subclass. Each subclass's compile emits a
 * fixed byte sequence through RpnWord.write and then returns a position. Every sequence starts
 * with 0xAD followed by a selector byte; selectors 0x0E and 0x10 also carry a third byte that
 * fixes an equipment slot. The constructor strings give the word's name, its tags, its
 * space-separated spellings, its argument and result types, and help text. compile uses the word
 * only to write bytes and to read wordPosition.
 */
package me.rennotia.varscript.compiler.rpn.construct;

import me.rennotia.varscript.compiler.rpn.RpnCompiler;
import me.rennotia.varscript.compiler.rpn.RpnOperand;
import me.rennotia.varscript.compiler.rpn.RpnWord;

/**
 * The class has no instance members; all of its work is done by the static apply method.
 */
public class RpnConstructLiving {

    /**
     * Shorthand for RpnOperand.Identify.ALIAS, passed as the third constructor argument of every
     * operand registered in this file.
     */
    private static RpnOperand.Identify ALIAS = RpnOperand.Identify.ALIAS;
    private static RpnOperand.Identify REGEX = RpnOperand.Identify.REGEX;

    /**
     * Adds 31 words to cmp in one chained expression and returns the result of the last add, so
     * further registrations can be chained onto it. The add calls run in selector order from 0x00
     * to 0x16.
     */
    public static RpnCompiler apply(RpnCompiler cmp){
        return cmp.add(
                new RpnOperand("EYEHEIGHT", "living player", ALIAS, "EYEHEIGHT EYEH", "Entity", "Double", "Get eye height of entity"){
                    // Emits 0xAD and selector 0x00, then returns wordPosition+1, one past this
                    // word's own position; every compile in this file returns this same value.
                    @Override public int compile(RpnWord word){
                        word.write(0xAD, 0x00);
                        return word.wordPosition+1;
                    }
                })
                .add(
                        new RpnOperand("EYELOCATION", "living player", ALIAS, "EYELOCATION EYELOC EYEPOS EYE", "Entity", "Location", "Get eye height of entity"){
                            // Selector 0x01 differs from EYEHEIGHT only in this byte and in the
                            // listed result type, which is Location rather than Double.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x01);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("KILLER", "living player", ALIAS, "KILLER KLR", "Entity", "Entity", "Get killer of entity"){
                            // Selector 0x02 lists Entity as both argument and result, so its
                            // output has the input type of every other word in this file.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x02);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("MAXHEALTH", "living player", ALIAS, "MAXHP MAXHEALTH", "Entity", "Integer", "Get maximum hp of entity"){
                            // MAXHP and MAXHEALTH are two spellings of this one word, and both
                            // compile to 0xAD 0x03.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x03);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("MAXAIR", "living player", ALIAS, "MAXAIR", "Entity", "Integer", "Get maximum air of entity"){
                            // MAXAIR (0x04) and REMAININGAIR (0x05) are read-only; SETMAXAIR at
                            // 0x06 is the only air word here that takes a value.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x04);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("REMAININGAIR", "living player", ALIAS, "REMAININGAIR REMAIR", "Entity", "Integer", "Get remaining air of entity"){
                            // Selector 0x05, directly after MAXAIR's 0x04; REMAIR is its short
                            // spelling.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x05);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("SETMAXAIR", "living player", ALIAS, "SETMAXAIR", "Entity Integer", "Entity", "Set maximum air to entity"){
                            // Takes an Entity and an Integer and lists Entity as its result, like
                            // the other value-taking SET words here, so the output can feed the
                            // next setter.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x06);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("SETFALLDISTANCE", "entity living player", ALIAS, "SETFALLDISTANCE >FDISTANCE", "Entity Integer", "Entity", "Set fall distance of entity"){
                            // This is the only word here also tagged "entity". Like most other
                            // setters, its alias list includes a ">"-prefixed form, >FDISTANCE.
                            @Override public int compile(RpnWord word){
                                // Selector 0x07 directly follows SETMAXAIR's 0x06.
                                word.write(0xAD, 0x07);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("LASTDAMAGE", "living player", ALIAS, "LASTDAMAGE", "Entity", "Double", "Get last damage of entity"){
                            // Selector 0x08; the result is listed as Double, the same as
                            // EYEHEIGHT.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x08);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("SETPOTIONEFFECT", "living player", ALIAS, "SETPOTIONEFFECT >PEF >PEFFECT", "Entity PotionEffect", "Entity", "Set potion effect entity"){
                            // Selector 0x09 takes a PotionEffect value, which is the type
                            // POTIONEFFECT (0x0C) lists as its result.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x09);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("REMOVEPOTIONEFFECT", "living player", ALIAS, "REMOVEPOTIONEFFECT REMPEF RPEFFECT RPEF", "Entity PotionEffectType", "Entity", "Set potion effect entity"){
                            // Selector 0x0A takes a PotionEffectType rather than a whole
                            // PotionEffect, so no level or duration is involved.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x0A);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("ACTIVEEFFECTS", "living player", ALIAS, "ACTIVEEFFECTS APEF", "Entity", "Array(PotionEffects)", "Get all active potion effects from entity"){
                            // Selector 0x0B lists an array of potion effects as its result;
                            // CLEAREFFECTS at 0x16 is the separate word that removes them all.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x0B);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("POTIONEFFECT", "living player", ALIAS, "POTIONEFFECT PEF", "PotionEffectType Level Duration", "PotionEffect", "Convert 3 objects to potion effect"){
                            // Selector 0x0C takes its three inputs in the order type, level,
                            // duration, and lists no Entity among them even though the word is
                            // tagged living.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x0C);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("LAUNCHPROJECTILE", "living player", ALIAS, "LAUNCHPROJECTILE LAUNCH PROJECTILE PRJ", "Entity String(Projectile)", "Entity", "Launches Projectile from the entity. Case sensitive!"){
                            // Selector 0x0D; four spellings, from LAUNCHPROJECTILE down to PRJ,
                            // all compile to these two bytes.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x0D);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("EQUIPVITEM0", "living player", ALIAS, "EQUIPVITEM0 EITEM0 EIT0", "Entity", "ItemStack", "get item in equipment slot 0"){
                            // Writes three bytes: 0xAD, selector 0x0E and slot byte 0x00. Because
                            // the slot is fixed in the code, the word needs only the Entity;
                            // EQUIPVITEM at 0x0F takes the slot as an Integer argument instead.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x0E, 0x00);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("EQUIPVITEM1", "living player", ALIAS, "EQUIPVITEM1 EITEM1 EIT1", "Entity", "ItemStack", "get item in equipment slot 1"){
                            // Identical to EQUIPVITEM0 except that the slot byte is 0x01.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x0E, 0x01);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("EQUIPVITEM2", "living player", ALIAS, "EQUIPVITEM2 EITEM2 EIT2", "Entity", "ItemStack", "get item in equipment slot 2"){
                            // Selector 0x0E with slot byte 0x02.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x0E, 0x02);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("EQUIPVITEM3", "living player", ALIAS, "EQUIPVITEM3 EITEM3 EIT3", "Entity", "ItemStack", "get item in equipment slot 3"){
                            // Selector 0x0E with slot byte 0x03.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x0E, 0x03);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("EQUIPVITEM4", "living player", ALIAS, "EQUIPVITEM4 EITEM4 EIT4", "Entity", "ItemStack", "get item in equipment slot 4"){
                            // Slot byte 0x04 is the highest fixed slot; any other slot number can
                            // be reached only through EQUIPVITEM.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x0E, 0x04);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("EQUIPVITEM", "living player", ALIAS, "EQUIPVITEM EITEM EIT", "Entity Integer(slot)", "ItemStack", "get item in equipment slot"){
                            // Selector 0x0F writes no slot byte, because the slot comes from the
                            // Integer(slot) argument listed after the Entity. For example, EIT
                            // with slot 2 names the same slot that EIT2 encodes directly as 0xAD
                            // 0x0E 0x02.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x0F);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("SETEQUIPVITEM0", "living player", ALIAS, "SETEQUIPVITEM0 SETEITEM0 SETEIT0 >EQUIPVITEM0 >EITEM0 >EIT0", "Entity ItemStack", "Entity", "set item in equipment slot 0"){
                            // Selector 0x10 plus slot byte 0x00 mirrors EQUIPVITEM0's 0x0E 0x00.
                            // Its spellings include each getter name with a '>' prefix, such as
                            // >EIT0 for EIT0.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x10, 0x00);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("SETEQUIPVITEM1", "living player", ALIAS, "SETEQUIPVITEM1 SETEITEM1 SETEIT1 >EQUIPVITEM1 >EITEM1 >EIT1", "Entity ItemStack", "Entity", "set item in equipment slot 1"){
                            // Selector 0x10 with slot byte 0x01.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x10, 0x01);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("SETEQUIPVITEM2", "living player", ALIAS, "SETEQUIPVITEM2 SETEITEM2 SETEIT2 >EQUIPVITEM2 >EITEM2 >EIT2", "Entity ItemStack", "Entity", "set item in equipment slot 2"){
                            // Selector 0x10 with slot byte 0x02.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x10, 0x02);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("SETEQUIPVITEM3", "living player", ALIAS, "SETEQUIPVITEM3 SETEITEM3 SETEIT3 >EQUIPVITEM3 >EITEM3 >EIT3", "Entity ItemStack", "Entity", "set item in equipment slot 3"){
                            // Selector 0x10 with slot byte 0x03.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x10, 0x03);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("SETEQUIPVITEM4", "living player", ALIAS, "SETEQUIPVITEM4 SETEITEM4 SETEIT4 >EQUIPVITEM4 >EITEM4 >EIT4", "Entity ItemStack", "Entity", "set item in equipment slot 4"){
                            // Selector 0x10 with slot byte 0x04, the last fixed-slot setter.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x10, 0x04);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("SETEQUIPVITEM", "living player", ALIAS, "SETEQUIPVITEM SETEITEM SETEIT >EQUIPVITEM >EITEM >EIT", "Entity ItemStack Integer(slot)", "Entity", "set item in equipment slot"){
                            // Selector 0x11 lists the slot Integer last, after the ItemStack, in
                            // contrast to EQUIPVITEM, where the slot directly follows the Entity.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x11);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("INVULNERABLE", "living player", ALIAS, "INVULNERABLE IV IDDQD", "Entity", "Boolean", "get invulnerable"){
                            // Selector 0x12; IV and IDDQD are alternate spellings of the same
                            // word.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x12);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("SETINVULNERABLE", "living player", ALIAS, "SETINVULNERABLE SETIV >INVULNERABLE >IV >IDDQD", "Entity Boolean", "Entity", "set invulnerable"){
                            // Selector 0x13 is the setter paired with INVULNERABLE's 0x12, and its
                            // '>' forms repeat all three getter spellings.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x13);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("PICKUP", "living player", ALIAS, "PICKUP", "Entity", "Boolean", "can pickup loot"){
                            // Selector 0x14 returns a Boolean for whether the entity can pick up
                            // loot; SETPICKUP at 0x15 changes it.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x14);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("SETPICKUP", "living player", ALIAS, "SETPICKUP >PICKUP", "Entity Boolean", "Entity", "set puckup loot"){
                            // Selector 0x15 takes the Boolean after the Entity, like
                            // SETINVULNERABLE.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x15);
                                return word.wordPosition+1;
                            }
                        })
                .add(
                        new RpnOperand("CLEAREFFECTS", "living player", ALIAS, "CLEAREFFECTS CPEF", "Entity", "Entity", "clear all potion effects"){
                            // Selector 0x16 is the highest used in this file; it takes and returns
                            // the Entity, and the next free selector after it is 0x17.
                            @Override public int compile(RpnWord word){
                                word.write(0xAD, 0x16);
                                return word.wordPosition+1;
                            }
                        })


                ;

    }

}
