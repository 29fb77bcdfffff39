package me.rennotia.varscript.compiler.rpn.construct;

import me.rennotia.varscript.compiler.rpn.RpnCompiler;
import me.rennotia.varscript.compiler.rpn.RpnOperand;
import me.rennotia.varscript.compiler.rpn.RpnWord;
import me.rennotia.varscript.utils.exception.CompileException;

/**
 * Used only through the static apply method; its fields are class-wide and read by every anonymous
 * operand defined inside apply.
 */
public class RpnConstructWhiles {

    /**
     * Identify value given to all eleven RpnOperand constructors in apply.
     */
    private static RpnOperand.Identify ALIAS = RpnOperand.Identify.ALIAS;
    private static RpnOperand.Identify REGEX = RpnOperand.Identify.REGEX;

    // prefix byte of the task operands
    private static final int TASK = 0xF8;

    /**
     * Adds the operands to cmp in one chain of add calls and returns the result of the last add.
     * Each compile receives the word being compiled and returns word.wordPosition + 1, the index
     * of the word right after it.
     */
    public static RpnCompiler apply(RpnCompiler cmp){
        // EACH: iterates the array left by earlier code and, going by its tail's comment, yields a
        // new value for each element.
        return cmp.add(new RpnOperand("EACH", "structure cycle", ALIAS, "EACH $", "Array" , "Array", "each statement.\n" +
                "example: PLAYERS EACH KILL (returns killed players) \n" +
                "example: PLAYERS $KILL\n" +
                "example: PLAYERS EACH {2 DAMAGE} (returns damaged players)\n") {
            // Writes the prologue and loop head now and records three offsets: jmpto, the exit
            // placeholder and, for a block, the jump placeholder. The bytes that follow the body
            // come from a Runnable on nextWord. Both deferred tasks read these final locals, so
            // the offsets must still point at the same bytes when the tasks run.
            public int compile(final RpnWord word) {
                // Prologue: written before jmpto is recorded, so the back jump never returns here
                // and these two bytes run once per EACH.
                word.write(0x0A);             // array to stack
                word.write(0xF5);             // open source

                // Loop head offset: the tail's back jump lands here, so each pass restarts at TASK
                // 0x00.
                final int jmpto = word.container.bytes.size();

                word.write(TASK, 0x00);       // operand (task to jump) (2,3)
                // Both this and exitJumpPos hold the offset of the exit placeholder, so the exit
                // distance is measured from the placeholder itself, not from jmpto.
                final int jmpExitFrom = word.container.bytes.size();
                final int exitJumpPos = word.container.bytes.size();
                // Placeholder only: the tail task overwrites both bytes with the exit distance
                // once the exit point is known.
                word.write(0xFF,0xFF);        // exit position (6,7)
                word.write(TASK, 0x01);       // operand (task to join value) (10,11)

                // The word after EACH is either a single body word or a "{" that opens a block;
                // either way the tail task is attached to it.
                final RpnWord nextWord = word.getNext();

                // Only a block needs a jump operand; a single body word gets none of these bytes.
                if (nextWord.isInGroup("{")) {
                    // Part mode writes one byte here and the other mode writes two; the patch
                    // below must match, storing a relative short in part mode and an absolute int
                    // otherwise.
                    if (word.partMode()) word.write(0x39); else word.write(0x1F,0x01);     // get 1 value from stack
                    // Offset of the jump placeholder; the patch and the relative distance both use
                    // it.
                    final int jumpOperandPos = word.container.bytes.size();
                    word.write(0xFF,0xFF);  // jump operand
                    // Outside part mode four 0xFF bytes precede 0x37, room for the 32-bit target
                    // that insertIntegerTo writes at jumpOperandPos.
                    if (!word.partMode()) word.write(0xFF,0xFF,0x37);       // build jump operand
                    // wordTarget is the word right after "{"; the task attached to it reads that
                    // word's program position as the jump target.
                    RpnWord wordTarget = nextWord.getNext();
                    wordTarget.addTask(new Runnable() {
                        public void run() {
                            int target = wordTarget.getProgramPosition();
                            // Example: in part mode with jumpOperandPos 12 and target 40 the short
                            // 28 is stored; outside part mode 40 itself is stored.
                            if (word.partMode()) nextWord.insertShortTo(jumpOperandPos, (short) (target - jumpOperandPos));
                            else nextWord.insertIntegerTo(jumpOperandPos, target);
                        }
                    });
                }

                // generate code after
                nextWord.addTask(new Runnable() {
                    // Runs when nextWord runs its tasks, not during this compile call; jmpto,
                    // jmpExitFrom and exitJumpPos come from the enclosing call.
                    public void run() {
                        word.write(TASK, 0x02);             // operand (43,42 -> YIELD new value) (14,15)
                        word.write(0x30);                   // loop operand
                        // pos is the offset of the first back-jump byte, and the distance is
                        // measured from there.
                        int pos = word.container.bytes.size();
                        // Example: jmpto 2 and pos 25 give -23. The cast keeps only 16 bits, so
                        // the loop body must stay within the signed short range or the offset
                        // wraps.
                        short backJump = (short)(jmpto-pos);
                        // High byte first: -23 is written as 0xFF then 0xE9. The exit patch below
                        // uses the same order.
                        word.write(backJump >> 8 & 0xFF);  // mark begin pos (25,26)
                        word.write(backJump & 0xFF);
                        // Exit target: when the loop ends, execution resumes at the byte written
                        // next rather than after the back jump.
                        int exitPoint = word.container.bytes.size();
                        word.write(0xF9);                   // close source
                        word.write(0xF6);                   // delete target array
                        // Example: jmpExitFrom 6 and exitPoint 28 give 22, stored as 0x00 at
                        // offset 6 and 0x16 at offset 7.
                        short exitJump = (short)(exitPoint-jmpExitFrom);
                        word.insertTo(exitJumpPos,exitJump >> 8 & 0xFF);
                        word.insertTo(exitJumpPos+1,exitJump & 0xFF);
                    }
                });
                // Returns the index right after EACH, so nextWord is not skipped; it is the loop
                // body.
                return word.wordPosition + 1;
            }
        }).add(new RpnOperand("MATCH", "structure cycle", ALIAS, "MATCH ?", "Array" , "Array", "filtering statement.\n" +
                "example: PLAYERS ?{HP 20 =} (returns only players with 10 hp) \n") {
            // Same head, block jump and exit patching as EACH; only the tail's task byte and its
            // close byte differ.
            public int compile(final RpnWord word) {
                word.write(0x0A);             // array to stack
                word.write(0xF5);             // open source

                final int jmpto = word.container.bytes.size();

                // Loop head offset for MATCH's back jump; the two prologue bytes above run once.
                word.write(TASK, 0x00);  // operand (task to jump) (2,3)
                final int jmpExitFrom = word.container.bytes.size();
                final int exitJumpPos = word.container.bytes.size();
                word.write(0xFF,0xFF);        // exit position (6,7)
                word.write(TASK, 0x01);       // operand (task to join value) (10,11)

                final RpnWord nextWord = word.getNext();

                // Block handling identical to EACH: one or two bytes, a placeholder, and a patch
                // by the task on the word after "{".
                if (nextWord.isInGroup("{")) {
                    if (word.partMode()) word.write(0x39); else word.write(0x1F,0x01);     // get 1 value from stack
                    final int jumpOperandPos = word.container.bytes.size();
                    word.write(0xFF,0xFF);  // jump operand
                    if (!word.partMode()) word.write(0xFF,0xFF,0x37);       // build jump operand
                    RpnWord wordTarget = nextWord.getNext();
                    wordTarget.addTask(new Runnable() {
                        public void run() {
                            int target = wordTarget.getProgramPosition();
                            if (word.partMode()) nextWord.insertShortTo(jumpOperandPos, (short) (target - jumpOperandPos));
                            else nextWord.insertIntegerTo(jumpOperandPos, target);
                        }
                    });
                }

                // generate code after
                nextWord.addTask(new Runnable() {
                    public void run() {
                        // Task 0x09 takes the place of EACH's 0x02; going by its comment, a pass
                        // yields no value.
                        word.write(TASK, 0x09);         // operand (44,47 -> YIELD no value) (14,15)
                        word.write(0x30);                         // loop operand
                        int pos = word.container.bytes.size();
                        // Same back-jump arithmetic as EACH, relative to the first offset byte.
                        short backJump = (short)(jmpto-pos);
                        word.write(backJump >> 8 & 0xFF);  // mark begin pos (25,26)
                        word.write(backJump & 0xFF);
                        // Exit lands on 0xF7, so MATCH ends with 0xF7 where EACH uses 0xF9,
                        // followed by the same 0xF6.
                        int exitPoint = word.container.bytes.size();
                        word.write(0xF7);    // close source without deleting
                        word.write(0xF6);    // delete target array
                        // The distance is taken from the exit placeholder's offset, as in EACH.
                        short exitJump = (short)(exitPoint-jmpExitFrom);
                        word.insertTo(exitJumpPos,exitJump >> 8 & 0xFF);
                        word.insertTo(exitJumpPos+1,exitJump & 0xFF);
                    }
                });
                return word.wordPosition + 1;
            }
        }).add(new RpnOperand("PULL", "structure cycle", ALIAS, "PULL &", "Array" , "Array", "each statement, without accumulation.\n" +
                "example: ITEMS PULL REMOVE \n" +
                "example: ITEMS &REMOVE\n" +
                "example: PLAYERS PULL {2 DAMAGE DROP}\n") {
            // PULL: same head and block patching as EACH. Its tail differs in the per-pass task
            // and in having no close-source byte.
            public int compile(final RpnWord word) {
                word.write(0x0A);             // array to stack
                word.write(0xF5);             // open source

                // Loop head offset; the 0x0A and 0xF5 prologue before it runs once.
                final int jmpto = word.container.bytes.size();

                word.write(TASK, 0x00);  // operand (task to jump) (2,3)
                final int jmpExitFrom = word.container.bytes.size();
                final int exitJumpPos = word.container.bytes.size();
                word.write(0xFF,0xFF);        // exit position (6,7)
                word.write(TASK, 0x01);       // operand (task to join value) (10,11)

                final RpnWord nextWord = word.getNext();

                // Same block jump as EACH; in part mode the stored short is target minus
                // jumpOperandPos.
                if (nextWord.isInGroup("{")) {
                    if (word.partMode()) word.write(0x39); else word.write(0x1F,0x01);     // get 1 value from stack
                    final int jumpOperandPos = word.container.bytes.size();
                    word.write(0xFF,0xFF);  // jump operand
                    if (!word.partMode()) word.write(0xFF,0xFF,0x37);       // build jump operand
                    RpnWord wordTarget = nextWord.getNext();
                    wordTarget.addTask(new Runnable() {
                        public void run() {
                            int target = wordTarget.getProgramPosition();
                            if (word.partMode()) nextWord.insertShortTo(jumpOperandPos, (short) (target - jumpOperandPos));
                            else nextWord.insertIntegerTo(jumpOperandPos, target);
                        }
                    });
                }

                // generate code after
                nextWord.addTask(new Runnable() {
                    public void run() {
                        // Task 0x03, which FOLD, DO and DO+ also write as their per-pass task.
                        word.write(TASK, 0x03);         // operand (45,46 -> no yield no save) (14,15)
                        word.write(0x30);                         // loop operand
                        int pos = word.container.bytes.size();
                        // Example: jmpto 2 and pos 25 give -23, written 0xFF 0xE9 as in EACH.
                        short backJump = (short)(jmpto-pos);
                        word.write(backJump >> 8 & 0xFF);  // mark begin pos (25,26)
                        word.write(backJump & 0xFF);
                        // With no close byte, the exit lands directly on 0xF6, so the loop ends
                        // with only the array deletion.
                        int exitPoint = word.container.bytes.size();
                        word.write(0xF6);    // delete target array
                        // Example: jmpExitFrom 6 and exitPoint 28 give 22, written at offsets 6
                        // and 7.
                        short exitJump = (short)(exitPoint-jmpExitFrom);
                        word.insertTo(exitJumpPos,exitJump >> 8 & 0xFF);
                        word.insertTo(exitJumpPos+1,exitJump & 0xFF);
                    }
                });
                return word.wordPosition + 1;
            }
        }).add(new RpnOperand("FOLD", "structure cycle", ALIAS, "FOLD <<", "Array", "Object", "folding to left.\n" +
                "example: [7,2,3,10] 1 FOLD * (returns 1*7*2*3*10) \n" +
                "example: PLAYERS 0 FOLD {HP +} (returns summ HP of players) \n") {
            // FOLD expects an initial value above the array. It swaps them first, then runs the
            // same loop as PULL, with task 0x03 and no close byte.
            public int compile(final RpnWord word) {
                // Swap first so the array is on top for 0x0A; it sits before jmpto and runs once.
                word.write(0x12);             // swap: initial_value array -> array initial_value
                word.write(0x0A);             // array to stack
                word.write(0xF5);             // open source

                // Loop head after three prologue bytes, so offsets here are one higher than in
                // EACH, as the position comments show.
                final int jmpto = word.container.bytes.size();

                word.write(TASK, 0x00);  // operand (task to jump) (4,5)
                final int jmpExitFrom = word.container.bytes.size();
                final int exitJumpPos = word.container.bytes.size();
                word.write(0xFF,0xFF);        // exit position (8,9)
                word.write(TASK, 0x01);       // operand (task to join value) (12,13)

                final RpnWord nextWord = word.getNext();

                // Same block jump as EACH.
                if (nextWord.isInGroup("{")) {
                    if (word.partMode()) word.write(0x39); else word.write(0x1F,0x01);     // get 1 value from stack
                    final int jumpOperandPos = word.container.bytes.size();
                    word.write(0xFF,0xFF);  // jump operand
                    if (!word.partMode()) word.write(0xFF,0xFF,0x37);       // build jump operand
                    RpnWord wordTarget = nextWord.getNext();
                    wordTarget.addTask(new Runnable() {
                        public void run() {
                            int target = wordTarget.getProgramPosition();
                            if (word.partMode()) nextWord.insertShortTo(jumpOperandPos, (short) (target - jumpOperandPos));
                            else nextWord.insertIntegerTo(jumpOperandPos, target);
                        }
                    });
                }

                // generate code after
                nextWord.addTask(new Runnable() {
                    public void run() {
                        // Same per-pass task as PULL; with no close byte, the exit again lands on
                        // 0xF6.
                        word.write(TASK, 0x03);             // operand (no yield no save) (16,17)
                        word.write(0x30);                   // loop operand
                        int pos = word.container.bytes.size();
                        // Example: with the one-byte shift, jmpto 3 and pos 26 give -23.
                        short backJump = (short)(jmpto-pos);
                        word.write(backJump >> 8 & 0xFF);  // mark begin pos (27,28)
                        word.write(backJump & 0xFF);
                        // The exit target is the 0xF6 written next.
                        int exitPoint = word.container.bytes.size();
                        word.write(0xF6);                   // delete target array
                        short exitJump = (short)(exitPoint-jmpExitFrom);
                        word.insertTo(exitJumpPos,exitJump >> 8 & 0xFF);
                        word.insertTo(exitJumpPos+1,exitJump & 0xFF);
                    }
                });
                return word.wordPosition + 1;
            }
        }).add(new RpnOperand("DO", "structure cycle", ALIAS, "DO", "Integer Integer","", "do statement.\n" +
                "example: 10 0 DO {ME \"hello\" SAY} (say hello 10 times) \n") {
            // DO takes two integers and counts with them instead of walking an array. Its layout
            // differs from EACH: the loop head comes after a start task, and the exit distance is
            // measured from exitJumpPos.
            public int compile(final RpnWord word) {
                // 0xF4 and TASK 0x04 come before start, so the back jump skips them and they run
                // once.
                word.write(0xF4);             // stack to count

                word.write(TASK, 0x04);  // operand (task to start) (2,3)

                // start is the loop head: each pass begins with TASK 0x05, which comes right
                // before the exit placeholder.
                final int start = word.container.bytes.size();
                word.write(TASK, 0x05);  // operand (task to brk check) (5,6)
                // Offset of the exit placeholder, recorded after the check task; the exit distance
                // is measured from here.
                final int exitJumpPos = word.container.bytes.size();
                word.write(0xFF,0xFF);        // exit position (9,10)

                final RpnWord nextWord = word.getNext();

                // Same block jump as EACH.
                if (nextWord.isInGroup("{")) {
                    if (word.partMode()) word.write(0x39); else word.write(0x1F,0x01);     // get 1 value from stack
                    final int jumpOperandPos = word.container.bytes.size();
                    word.write(0xFF,0xFF);  // jump operand
                    if (!word.partMode()) word.write(0xFF,0xFF,0x37);       // build jump operand
                    RpnWord wordTarget = nextWord.getNext();
                    wordTarget.addTask(new Runnable() {
                        public void run() {
                            int target = wordTarget.getProgramPosition();
                            if (word.partMode()) nextWord.insertShortTo(jumpOperandPos, (short) (target - jumpOperandPos));
                            else nextWord.insertIntegerTo(jumpOperandPos, target);
                        }
                    });
                }

                // generate code after
                nextWord.addTask(new Runnable() {
                    public void run() {
                        // Per-pass task 0x03, as in PULL and FOLD.
                        word.write(TASK, 0x03);             // operand (14,15 -> brk source)
                        word.write(0x30);                   // loop to
                        // The offset is computed from the size before writeShort, so it is
                        // relative to the first offset byte. Example: start 2 and size 21 give
                        // -19.
                        word.writeShort((short)(start - word.container.bytes.size()));  // mark begin pos (22,23)
                        // exit is taken after the back jump, so it is the offset of the 0xF6
                        // written below.
                        int exit = word.container.bytes.size();
                        // Example: exitJumpPos 5 and exit 26 give 21. The patch is written before
                        // 0xF6, unlike EACH, where the close bytes come first.
                        word.insertShortTo(exitJumpPos, (short)(exit-exitJumpPos));
                        word.write(0xF6);    // delete target array
                    }
                });
                return word.wordPosition + 1;
            }
        }).add(new RpnOperand("DO+", "structure cycle", ALIAS, "DO+", "Integer Integer","", "do statement with custom increment.\n" +
                "example: 100 0 DO+ {ME \"hello\" SAY 5} (say hello 20 times) \n") {
            // DO+ has the same layout as DO. Going by its example, the body leaves a step value,
            // and the tail uses task 0x08 instead of 0x03.
            public int compile(final RpnWord word) {
                word.write(0xF4);             // stack to count

                word.write(TASK, 0x04);  // operand (task to start) (2,3)

                // Loop head; 0xF4 and TASK 0x04 above run once, as in DO.
                final int start = word.container.bytes.size();
                word.write(TASK, 0x05);  // operand (task to brk check) (5,6)
                final int exitJumpPos = word.container.bytes.size();
                word.write(0xFF,0xFF);        // exit position (9,10)

                final RpnWord nextWord = word.getNext();

                // Same block jump as EACH.
                if (nextWord.isInGroup("{")) {
                    if (word.partMode()) word.write(0x39); else word.write(0x1F,0x01);     // get 1 value from stack
                    final int jumpOperandPos = word.container.bytes.size();
                    word.write(0xFF,0xFF);  // jump operand
                    if (!word.partMode()) word.write(0xFF,0xFF,0x37);       // build jump operand
                    RpnWord wordTarget = nextWord.getNext();
                    wordTarget.addTask(new Runnable() {
                        public void run() {
                            int target = wordTarget.getProgramPosition();
                            if (word.partMode()) nextWord.insertShortTo(jumpOperandPos, (short) (target - jumpOperandPos));
                            else nextWord.insertIntegerTo(jumpOperandPos, target);
                        }
                    });
                }

                // generate code after
                nextWord.addTask(new Runnable() {
                    public void run() {
                        // The only difference from DO's tail; going by its comment, this task uses
                        // the custom increment.
                        word.write(TASK, 0x08);             // operand (14,15 -> brk source with custom increment)
                        word.write(0x30);                   // loop to
                        // Example: start 2 and size 21 give -19, relative to the first offset
                        // byte.
                        word.writeShort((short)(start - word.container.bytes.size()));  // mark begin pos (22,23)
                        int exit = word.container.bytes.size();
                        // The distance runs from exitJumpPos to the 0xF6 written next.
                        word.insertShortTo(exitJumpPos, (short)(exit-exitJumpPos));
                        word.write(0xF6);    // delete target array
                    }
                });
                return word.wordPosition + 1;
            }
        }).add(new RpnOperand("I", "structure cycle", ALIAS, "I", "", "Integer", "get value of iterator.\n" +
                "example: 5 0 DO{ I . } (displays 0 1 2 3 4)\n" +
                "example: 5 TIMES{ I . } (displays 5 4 3 2 1)\n" +
                "use I(?) to get high-level iterator, example: I(1), I(2), etc"
                ) {
            // Without parentheses it writes the two-byte read of the current iterator. With "(n)"
            // it checks the ")" word, parses n and writes a three-byte level read. A missing ")",
            // non-numeric text or an out-of-range n each throws CompileException with the
            // offending word's text and position.
            public int compile(final RpnWord word) {
                RpnWord next = word.getNext();
                if (!next.isInGroup("(")){
                    word.write(TASK, 0x06);  // operand next iterator (4,5)
                    return word.wordPosition + 1;
                }
                // The word after "(" should be the level number; the word after that must be ")".
                RpnWord num = next.getNext();
                next = num.getNext();
                if (!next.isInGroup(")")) throw new CompileException("expected )", next.string, next.textPosition);
                int index;
                try{
                    // Integer.parseInt rejects text such as "1.5" or "x", and that failure is
                    // reported as "not a number".
                    index = Integer.parseInt(num.string);
                } catch (NumberFormatException ex){
                    throw new CompileException("not a number", num.string, num.textPosition);
                }
                // 0 to 127 are the values a single byte holds without turning negative as a signed
                // byte.
                if (index<0 || index>127) throw new CompileException("not valid number", num.string, num.textPosition);
                // Example: I(2) writes TASK, 0x07, 0x02.
                word.write(TASK, 0x07, index);  // operand up-level iterator (4,5,6)
                return word.wordPosition + 1;
            }
        }).add(new RpnOperand("SORTASC", "structure sorting" ,ALIAS, "SORTASC SORT+", "Array", "Array", "sort ascending.\n" +
                "example: PLAYERS SORTASC {HP}\n"){
            // Same head, block jump and exit patching as EACH. Its tail writes a per-pass task and
            // then a separate sort task that runs once, after the loop.
            public int compile(final RpnWord word) {
                word.write(0x0A);             // array to stack
                word.write(0xF5);         // open source

                // Loop head; the 0x0A and 0xF5 prologue runs once.
                final int jmpto = word.container.bytes.size();

                word.write(TASK, 0x00);  // operand (task to jump) (2,3)
                final int jmpExitFrom = word.container.bytes.size();
                final int exitJumpPos = word.container.bytes.size();
                word.write(0xFF,0xFF);        // exit position (6,7)
                word.write(TASK, 0x01);       // operand (task to join value) (10,11)

                final RpnWord nextWord = word.getNext();

                // Same block jump as EACH.
                if (nextWord.isInGroup("{")) {
                    if (word.partMode()) word.write(0x39); else word.write(0x1F,0x01);     // get 1 value from stack
                    final int jumpOperandPos = word.container.bytes.size();
                    word.write(0xFF,0xFF);  // jump operand
                    if (!word.partMode()) word.write(0xFF,0xFF,0x37);       // build jump operand
                    RpnWord wordTarget = nextWord.getNext();
                    wordTarget.addTask(new Runnable() {
                        public void run() {
                            int target = wordTarget.getProgramPosition();
                            if (word.partMode()) nextWord.insertShortTo(jumpOperandPos, (short) (target - jumpOperandPos));
                            else nextWord.insertIntegerTo(jumpOperandPos, target);
                        }
                    });
                }

                // generate code after
                nextWord.addTask(new Runnable() {
                    public void run() {
                        // Per-pass task; SORTDESC writes the same 0x0A here.
                        word.write(TASK, 0x0A);             // operand (35,34 -> SORTASC new value) (14,15)
                        word.write(0x30);                   // loop operand
                        int pos = word.container.bytes.size();
                        // Example: jmpto 2 and pos 25 give -23.
                        short backJump = (short)(jmpto-pos);
                        word.write(backJump >> 8 & 0xFF);  // mark begin pos (25,26)
                        word.write(backJump & 0xFF);
                        // exitPoint is taken before the sort task, so leaving the loop runs the
                        // sort once, then the close and delete bytes.
                        int exitPoint = word.container.bytes.size();
                        // The only byte that differs between SORTASC and SORTDESC.
                        word.write(TASK, 0x0B);             // operand (80, 81 - sort ascending)
                        word.write(0xF9);    // close source
                        word.write(0xF6);    // delete target array
                        // The distance runs from the placeholder to the sort task, not to the
                        // close byte.
                        short exitJump = (short)(exitPoint-jmpExitFrom);
                        word.insertTo(exitJumpPos,exitJump >> 8 & 0xFF);
                        word.insertTo(exitJumpPos+1,exitJump & 0xFF);
                    }
                });
                return word.wordPosition + 1;
            }
        }).add(new RpnOperand("SORTDESC", "structure sorting", ALIAS, "SORTDESC SORT-", "Array", "Array", "sort descending.\n" +
                "example: PLAYERS SORTDESC {HP}\n"){
            // SORTDESC: same bytes as SORTASC except the task written after the loop.
            public int compile(final RpnWord word) {
                word.write(0x0A);             // array to stack
                word.write(0xF5);             // open source

                // Loop head; the two prologue bytes run once.
                final int jmpto = word.container.bytes.size();

                word.write(TASK, 0x00);  // operand (task to jump) (2,3)
                final int jmpExitFrom = word.container.bytes.size();
                final int exitJumpPos = word.container.bytes.size();
                word.write(0xFF,0xFF);        // exit position (6,7)
                word.write(TASK, 0x01);       // operand (task to join value) (10,11)

                final RpnWord nextWord = word.getNext();

                // Same block jump as EACH.
                if (nextWord.isInGroup("{")) {
                    if (word.partMode()) word.write(0x39); else word.write(0x1F,0x01);     // get 1 value from stack
                    final int jumpOperandPos = word.container.bytes.size();
                    word.write(0xFF,0xFF);  // jump operand
                    if (!word.partMode()) word.write(0xFF,0xFF,0x37);       // build jump operand
                    RpnWord wordTarget = nextWord.getNext();
                    wordTarget.addTask(new Runnable() {
                        public void run() {
                            int target = wordTarget.getProgramPosition();
                            if (word.partMode()) nextWord.insertShortTo(jumpOperandPos, (short) (target - jumpOperandPos));
                            else nextWord.insertIntegerTo(jumpOperandPos, target);
                        }
                    });
                }

                // generate code after
                nextWord.addTask(new Runnable() {
                    public void run() {
                        // Same per-pass task as SORTASC, so both gather values the same way and
                        // differ only in the final sort task.
                        word.write(TASK, 0x0A);             // operand (35,34 -> SORTASC new value) (14,15)
                        word.write(0x30);                   // loop operand
                        int pos = word.container.bytes.size();
                        // Example: jmpto 2 and pos 25 give -23.
                        short backJump = (short)(jmpto-pos);
                        word.write(backJump >> 8 & 0xFF);  // mark begin pos (25,26)
                        word.write(backJump & 0xFF);
                        // As in SORTASC, the exit lands on the sort task so it runs once after the
                        // loop.
                        int exitPoint = word.container.bytes.size();
                        // The one byte that differs from SORTASC's tail.
                        word.write(TASK, 0x0C);             // operand (82, 83 - sort descending)
                        word.write(0xF9);    // close source
                        word.write(0xF6);    // delete target array
                        // The distance runs from the exit placeholder to the sort task.
                        short exitJump = (short)(exitPoint-jmpExitFrom);
                        word.insertTo(exitJumpPos,exitJump >> 8 & 0xFF);
                        word.insertTo(exitJumpPos+1,exitJump & 0xFF);
                    }
                });
                return word.wordPosition + 1;
            }
        }).add(new RpnOperand("SORTDABC", "structure sorting", ALIAS, "SORTABC", "Array", "Array", "alphabetical sort.\n" +
                "example: PLAYERS SORTABC UCASE\n"){
            // Same head and block patching as SORTASC, but both tail tasks differ: 0x0D on each
            // pass and 0x0E after the loop.
            public int compile(final RpnWord word) {
                word.write(0x0A);             // array to stack
                word.write(0xF5);             // open source

                // Loop head; the two prologue bytes run once.
                final int jmpto = word.container.bytes.size();

                word.write(TASK, 0x00);  // operand (task to jump) (2,3)
                final int jmpExitFrom = word.container.bytes.size();
                final int exitJumpPos = word.container.bytes.size();
                word.write(0xFF,0xFF);        // exit position (6,7)
                word.write(TASK, 0x01);       // operand (task to join value) (10,11)

                final RpnWord nextWord = word.getNext();

                // Same block jump as EACH.
                if (nextWord.isInGroup("{")) {
                    if (word.partMode()) word.write(0x39); else word.write(0x1F,0x01);     // get 1 value from stack
                    final int jumpOperandPos = word.container.bytes.size();
                    word.write(0xFF,0xFF);  // jump operand
                    if (!word.partMode()) word.write(0xFF,0xFF,0x37);       // build jump operand
                    RpnWord wordTarget = nextWord.getNext();
                    wordTarget.addTask(new Runnable() {
                        public void run() {
                            int target = wordTarget.getProgramPosition();
                            if (word.partMode()) nextWord.insertShortTo(jumpOperandPos, (short) (target - jumpOperandPos));
                            else nextWord.insertIntegerTo(jumpOperandPos, target);
                        }
                    });
                }

                // generate code after
                nextWord.addTask(new Runnable() {
                    public void run() {
                        // Per-pass task shared with SORTABCR, not with SORTASC or SORTDESC.
                        word.write(TASK, 0x0D);             // operand (33,32,83,82 -> SORTDESC new value) (14,15)
                        word.write(0x30);                   // loop operand
                        int pos = word.container.bytes.size();
                        // Example: jmpto 2 and pos 25 give -23.
                        short backJump = (short)(jmpto-pos);
                        word.write(backJump >> 8 & 0xFF);  // mark begin pos (25,26)
                        word.write(backJump & 0xFF);
                        // The exit lands on the task below, so it runs once after the loop, before
                        // close and delete.
                        int exitPoint = word.container.bytes.size();

                        // Final task for this word; SORTABCR writes 0x0F in this slot.
                        word.write(TASK, 0x0E);             // operand (84, 85 - sort abc)
                        word.write(0xF9);    // close source
                        word.write(0xF6);    // delete target array
                        // Example: jmpExitFrom 6 and exitPoint 28 give 22.
                        short exitJump = (short)(exitPoint-jmpExitFrom);
                        word.insertTo(exitJumpPos,exitJump >> 8 & 0xFF);
                        word.insertTo(exitJumpPos+1,exitJump & 0xFF);
                    }
                });
                return word.wordPosition + 1;
            }
        }).add(new RpnOperand("SORTABCR", "structure sorting", ALIAS, "SORTABCR", "Array", "Array", "reverse alphabetical sort.\n" +
                "example: PLAYERS SORTABC UCASE\n"){
            // Same bytes as SORTDABC except the task written after the loop.
            public int compile(final RpnWord word) {
                word.write(0x0A);             // array to stack
                word.write(0xF5);             // open source

                // Loop head; the two prologue bytes run once.
                final int jmpto = word.container.bytes.size();

                word.write(TASK, 0x00);  // operand (task to jump) (2,3)
                final int jmpExitFrom = word.container.bytes.size();
                final int exitJumpPos = word.container.bytes.size();
                word.write(0xFF,0xFF);        // exit position (6,7)
                word.write(TASK, 0x01);       // operand (task to join value) (10,11)

                final RpnWord nextWord = word.getNext();

                // Same block jump as EACH.
                if (nextWord.isInGroup("{")) {
                    if (word.partMode()) word.write(0x39); else word.write(0x1F,0x01);     // get 1 value from stack
                    final int jumpOperandPos = word.container.bytes.size();
                    word.write(0xFF,0xFF);  // jump operand
                    if (!word.partMode()) word.write(0xFF,0xFF,0x37);       // build jump operand
                    RpnWord wordTarget = nextWord.getNext();
                    wordTarget.addTask(new Runnable() {
                        public void run() {
                            int target = wordTarget.getProgramPosition();
                            if (word.partMode()) nextWord.insertShortTo(jumpOperandPos, (short) (target - jumpOperandPos));
                            else nextWord.insertIntegerTo(jumpOperandPos, target);
                        }
                    });
                }

                // generate code after
                nextWord.addTask(new Runnable() {
                    public void run() {
                        // Same per-pass task as SORTDABC.
                        word.write(TASK, 0x0D);             // operand (33,32,83,82 -> SORTDESC new value) (14,15)
                        word.write(0x30);                   // loop operand
                        int pos = word.container.bytes.size();
                        // Example: jmpto 2 and pos 25 give -23.
                        short backJump = (short)(jmpto-pos);
                        word.write(backJump >> 8 & 0xFF);  // mark begin pos (25,26)
                        word.write(backJump & 0xFF);
                        // The exit lands on the final task, which runs once after the loop.
                        int exitPoint = word.container.bytes.size();

                        // The one byte that differs from SORTDABC's tail.
                        word.write(TASK, 0x0F);             // operand (86, 87 - sort abc reverse)
                        word.write(0xF9);    // close source
                        word.write(0xF6);    // delete target array
                        // The distance runs from the exit placeholder to the final task.
                        short exitJump = (short)(exitPoint-jmpExitFrom);
                        word.insertTo(exitJumpPos,exitJump >> 8 & 0xFF);
                        word.insertTo(exitJumpPos+1,exitJump & 0xFF);
                    }
                });
                // Returns the index after this word, so nextWord is compiled as the body.
                return word.wordPosition + 1;
            }
        });
    }

}
