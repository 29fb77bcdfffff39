package me.rennotia.varscript.tabcompleter;

import java.util.ArrayList;
import java.util.List;

/**
 * Completes a whole number one digit further: "1" gives 10 to 19. A word that is not the start of
 * a number gives nothing.
 */
public class SubCompleterInteger {

    public List<String> complete(String word){
        List<String> found = new ArrayList<String>();
        if(!word.matches("-?\\d*")) return found;
        // no leading zero
        boolean first = word.isEmpty() || word.equals("-");
        for(int d = first ? 1 : 0; d <= 9; d++) found.add(word + d);
        return found;
    }
}
