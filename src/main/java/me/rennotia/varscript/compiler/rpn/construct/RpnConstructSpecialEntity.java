/*
 * Registers a fixed table of entity and living-entity script operands with an RpnCompiler. Each
 * operand is an anonymous RpnOperand subclass whose compile step writes the pair 174 and a
 * sub-index, then returns the position just after the current word. The sub-indices run from 0 to
 * 57 in registration order, each used once, so the second value alone tells every operand in this
 * table apart. The static apply method chains all the add calls on the compiler it receives and
 * returns what the last add returns.
 */
package me.rennotia.varscript.compiler.rpn.construct;

import me.rennotia.varscript.compiler.rpn.RpnCompiler;
import me.rennotia.varscript.compiler.rpn.RpnOperand;
import me.rennotia.varscript.compiler.rpn.RpnWord;

/**
 * Has no instance state; the only members are two static identify constants and the static apply
 * method that does all the work.
 */
public class RpnConstructSpecialEntity{

    /**
     * Static copy of the ALIAS enum constant; every operand below passes it as its third
     * constructor argument.
     */
    private static RpnOperand.Identify ALIAS = RpnOperand.Identify.ALIAS;
    private static RpnOperand.Identify REGEX = RpnOperand.Identify.REGEX;

    /**
     * Each add is called on the value returned by the previous add, so add must return an
     * RpnCompiler for the chain to compile, and 58 add calls run in total. The method returns
     * whatever the final add returns, not necessarily cmp itself.
     */
    public static RpnCompiler apply(RpnCompiler cmp){
        // The seven constructor strings follow one shape throughout: an upper-case name, a group
        // string that is either living or entity, the identify kind, a space-separated list of
        // spellings, one or more space-separated type names, a single type name, and a
        // plain-language sentence.
        return cmp.add(new RpnOperand("AGE","living",ALIAS,"AGE","Living","Double","Get age of animal"){
            public int compile(RpnWord word){
                // The first value, 174, is the same in every operand of this file; only the second
                // value differs, and 0 is what separates AGE from the other 57 entries.
                word.write(174,0);
                // Returns one past the current word's position, so position 5 gives 6; every
                // compile method here does the same and none of them reads any later word.
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("ADULT","living",ALIAS,"ADULT","Living","Boolean","Animal is adult?"){
            public int compile(RpnWord word){
                word.write(174,1);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETBABY","living",ALIAS,"SETBABY >BABY","Living","Living","Set living age to baby"){
            public int compile(RpnWord word){
                word.write(174,2);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETADULT","living",ALIAS,"SETADULT >ADULT","Living","Living","Set age of animal to adult"){
            public int compile(RpnWord word){
                word.write(174,3);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETAGE","living",ALIAS,"SETAGE >AGE","Living Double","Living","Set age to animal"){
            public int compile(RpnWord word){
                word.write(174,4);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("BOATSPEED","entity",ALIAS,"BOATSPEED","Entity","Double","get max speed of boat"){
            public int compile(RpnWord word){
                word.write(174,5);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("WORKONLAND","entity",ALIAS,"WORKONLAND","Entity","Boolean","true, if boat can work on land"){
            public int compile(RpnWord word){
                word.write(174,6);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETBOATSPEED","entity",ALIAS,"SETBOATSPEED","Entity Integer","Entity","Set max speed for boat"){
            public int compile(RpnWord word){
                word.write(174,7);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETWORKONlAND","entity",ALIAS,"SETWORKONLAND >WORKONLAND","Entity Boolean","Entity","Set work on land for boat"){
            public int compile(RpnWord word){
                word.write(174,8);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("TARGET","living",ALIAS,"TARGET","Living","Living","Get target of living entity"){
            public int compile(RpnWord word){
                word.write(174,9);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETTARGET","living",ALIAS,"SETTARGET >TARGET","Living Living","Living","Set target for living entity"){
            public int compile(RpnWord word){
                word.write(174,10);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETPOWERED","living",ALIAS,"SETPOWERED >POWERED","Living Boolean","Living","Set creeper powered (true/false)"){
            public int compile(RpnWord word){
                word.write(174,11);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("ISPOWERED","living",ALIAS,"POWERED","Living","Boolean","true, if creeper is powered"){
            public int compile(RpnWord word){
                word.write(174,12);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("CARRIED","living",ALIAS,"CARRIED","Living","ItemStackB","Get enderman carried block"){
            public int compile(RpnWord word){
                word.write(174,13);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETCARRIED","living",ALIAS,">CARRIED SETCARRIED","Living ItemStackB","Boolean","Set enderman carried block"){
            public int compile(RpnWord word){
                word.write(174,14);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("YIELD","entity",ALIAS,"YIELD","Entity","DoubleB","Get yield explode of entity"){
            public int compile(RpnWord word){
                word.write(174,15);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETYIELD","entity",ALIAS,"SETYIELD >YIELD","Entity Double","Entity","Set yield explode of entity"){
            public int compile(RpnWord word){
                word.write(174,16);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETINCENDIARY","entity",ALIAS,"SETINCENDIARY >INCENDIARY","Entity Boolean","Entity","enable or disable fire after explosion"){
            public int compile(RpnWord word){
                word.write(174,17);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("INCENDIARY","entity",ALIAS,"INCENDIARY","Entity","Boolean","Whether after explosion object set fire blocks?"){
            public int compile(RpnWord word){
                word.write(174,18);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("FALLINGBLOCKITEM","entity",ALIAS,"FALLITEM FALLINGBLOCKITEM","Entity","ItemStack","Get item of falling block"){
            public int compile(RpnWord word){
                word.write(174,19);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETFALLINGBLOCKDROP","entity",ALIAS,"SETFALLDROP >FALLDROP SETFALLINGBLOCKDROP >FALLINGBLOCKDROP","Entity Boolean","Entity","set falling block can drop item"){
            public int compile(RpnWord word){
                word.write(174,20);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("FALLINGBLOCKDROP","entity",ALIAS,"FALLINGBLOCKDROP FALLDROP","Entity","Boolean","true, if falling block can drop item"){
            public int compile(RpnWord word){
                word.write(174,21);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("FIREBALLDIRECTION","entity",ALIAS,"FIREBALLDIRECTION FBDIR","Entity","Vector","Get direction of FireBall"){
            public int compile(RpnWord word){
                word.write(174,22);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETFIREBALLDIRECTION","entity",ALIAS,"SETFIREBALLDIRECTION >FBDIR","Entity Vector","Entity","Set direction for FireBall"){
            public int compile(RpnWord word){
                word.write(174,23);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("ISPLAYERCREATED","entity",ALIAS,"ISPLAYERCREATED _PLAYERCREATED","Entity","Boolean","true, if golem created by player"){
            public int compile(RpnWord word){
                word.write(174,24);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETPLAYERCREATED","entity",ALIAS,"SETPLAYERCREATED >PLAYERCREATED","Entity Boolean","Entity","set golem created by player"){
            public int compile(RpnWord word){
                word.write(174,25);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("CARTSPEED","entity",ALIAS,"CARTSPEED","Entity","DoubleB","Get max speed of cart"){
            public int compile(RpnWord word){
                word.write(174,26);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETCARTSPEED","entity",ALIAS,"SETCARTSPEED >CARTSPEED","Entity DoubleB","Entity","Set max speed for cart"){
            public int compile(RpnWord word){
                word.write(174,27);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETCARTDAMAGE","entity",ALIAS,"SETCARTDAMAGE >CARTDAMAGE SETCARTDMG >CARTDMG","Entity DoubleB","Entity","Damage cart"){
            public int compile(RpnWord word){
                word.write(174,28);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("CARTHEALTH","entity",ALIAS,"CARTHEALTH CARTHP","Entity","DoubleB","Get cart health"){
            public int compile(RpnWord word){
                word.write(174,29);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("CAT","living",ALIAS,"CAT","Living","CatType","Get cat type"){
            public int compile(RpnWord word){
                word.write(174,30);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETCAT","living",ALIAS,"SETCAT >CAT","Living CatType","Living","Set cat type"){
            public int compile(RpnWord word){
                word.write(174,31);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("CATSIT","living",ALIAS,"CATSIT","Entity","Boolean","Cat is sitting?"){
            public int compile(RpnWord word){
                word.write(174,32);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETCATSIT","living",ALIAS,"SETCATSIT >CATSIT","Living Boolean","Living","Seat cat"){
            public int compile(RpnWord word){
                word.write(174,33);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("HASSADDLE","living",ALIAS,"HASSADDLE SADDLE","Living","Boolean","Pig has saddle?"){
            public int compile(RpnWord word){
                word.write(174,34);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETSADDLE","living",ALIAS,"SETSADDLE >SADDLE","Living Boolean","Living","Set saddle for pig"){
            public int compile(RpnWord word){
                word.write(174,35);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("BOUNCE","entity",ALIAS,"BOUNCE","Entity","Boolean","Projectile is bounce?"){
            public int compile(RpnWord word){
                word.write(174,36);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SHOOTER","entity",ALIAS,"SHOOTER","Entity","Living","Get shooter of projectile"){
            public int compile(RpnWord word){
                word.write(174,37);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETSHOOTER","entity",ALIAS,"SETSHOOTER >SHOOTER","Entity Living","Entity","Set shooter for projectile"){
            public int compile(RpnWord word){
                word.write(174,38);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETBOUNCE","entity",ALIAS,"SETBOUNCE >BOUNCE","Entity Boolean","Entity","Set bounce for projectile"){
            public int compile(RpnWord word){
                word.write(174,39);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETSIZE","living",ALIAS,"SETSIZE >SIZE","Living Double","Living","Set slime size"){
            public int compile(RpnWord word){
                word.write(174,40);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SIZE","living",ALIAS,"SIZE","Living","Double","Get slime size"){
            public int compile(RpnWord word){
                word.write(174,41);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("FUSE","entity",ALIAS,"FUSE","Entity","Double","Get fuse ticks of primet TNT"){
            public int compile(RpnWord word){
                word.write(174,42);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETFUSE","entity",ALIAS,"SETFUSE >FUSE","Entity Integer","Entity","Set fuse ticks of primet TNT"){
            public int compile(RpnWord word){
                word.write(174,43);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETPROFESSION","living",ALIAS,"SETPROFESSION >PROFESSION","Living ProfessionType","Living","Set profession for villager"){
            public int compile(RpnWord word){
                word.write(174,44);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("PROFESSION","living",ALIAS,"PROFESSION","Living","ProfessionType","get profession of villager"){
            public int compile(RpnWord word){
                word.write(174,45);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("OWNER","living",ALIAS,"OWNER","Living","Living","Get owner of Living"){
            public int compile(RpnWord word){
                word.write(174,46);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("TAMED","living",ALIAS,"TAMED","Living","Boolean","Living is tamed?"){
            public int compile(RpnWord word){
                word.write(174,47);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETOWNER","living",ALIAS,"SETOWNER >OWNER","Living Living","Living","Set owner for Living"){
            public int compile(RpnWord word){
                word.write(174,48);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETTAMED","living",ALIAS,"SETTAMED >TAMED","Living Boolean","Living","Set tamed for Living"){
            public int compile(RpnWord word){
                word.write(174,49);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETANGRY","living",ALIAS,"SETANGRY >ANGRY","Living Boolean","Living","Angry wolf"){
            public int compile(RpnWord word){
                word.write(174,50);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SEATWOLF","living",ALIAS,"SEATWOLF","Living Boolean","Living","Seat wolf"){
            public int compile(RpnWord word){
                word.write(174,51);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("WOLFANGRY","living",ALIAS,"WOLFANGRY","Living","Boolean","Wolf is angry"){
            public int compile(RpnWord word){
                word.write(174,52);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("WOLFSIT","living",ALIAS,"WOLFSIT","Living","Boolean","Wolf is sit?"){
            public int compile(RpnWord word){
                word.write(174,53);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("ISZOMBIEVILLAGER","living",ALIAS,"ISZOMBIEVILLAGER _ZOMBIEVILLAGER ISVILLAGER _VILLAGER ISVIL _VIL","Entity(Zombie)","Boolean","get zombie's state (villager or not)"){
            public int compile(RpnWord word){
                word.write(174,54);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETZOMBIEVILLAGER","living",ALIAS,"SETZOMBIEVILLAGER >ZOMBIEVILLAGER SETVILLAGER >VILLAGER SETVIL >VIL","Entity(Zombie) Boolean","Boolean","get zombie's state (villager or not)"){
            public int compile(RpnWord word){
                word.write(174,55);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SKELETONTYPE","living",ALIAS,"SKELETONTYPE SKTYPE","Entity(Skeleton)","Integer","get type of skeleton"){
            public int compile(RpnWord word){
                word.write(174,56);
                return word.wordPosition+1;
            }
        }).add(new RpnOperand("SETSKELETONTYPE","living",ALIAS,"SETSKELETONTYPE SETSKTYPE >SKELETONTYPE >SKTYPE","Entity(Skeleton) Integer","Entity(Skeleton)","set type of skeleton"){
            public int compile(RpnWord word){
                word.write(174,57);
                return word.wordPosition+1;
            }
        });

    }

}
