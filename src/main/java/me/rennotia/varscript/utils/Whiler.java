/*
 * Holds a value list (listA) paired index by index with a key list (listB), and sorts both
 * together by the keys, ascending or descending, with Double or String keys. The sort methods are
 * in-place quicksorts that take the middle element as pivot and swap the same positions in both
 * lists, so each value stays aligned with its key.
 */
package me.rennotia.varscript.utils;

import java.util.ArrayList;
import java.util.List;

public class Whiler {
    public ArrayList<Object> listA = new ArrayList<Object>(), listB = new ArrayList<Object>();
    /**
     * Only the one-list constructor sets end, to listA's size.
     */
    public int current=0,end=0;
    public boolean ascending = true;

    public Whiler() {
        listA=new ArrayList();
    }

    public Whiler(List<?> a) {
        listA=new ArrayList<Object>(a);
        end=listA.size();
    }

    /**
     * The first argument becomes the keys (listB) and the second the values (listA), both copied
     * into new lists.
     */
    public Whiler(List<?> b, List<?> a) {
        listA=new ArrayList<Object>(a);
        listB=new ArrayList<Object>(b);
    }

    // quicksort on listB keys, moving listA elements along with them
    public void sortAscD(int low, int high) {
        int i = low;
        int j = high;
        // listB entries must be Double objects, and an Integer fails the cast. listA must be at
        // least as long as listB, since its positions are swapped in step. Equal keys may end up
        // in any order.
        double x = (Double) listB.get((low + high) / 2);
        do {
            while ((Double)listB.get(i) < x) ++i;
            while ((Double)listB.get(j) > x) --j;
            // For example, keys [3.0,1.0,2.0] with values [c,a,b] sort to keys [1.0,2.0,3.0] and
            // values [a,b,c].
            if (i <= j) {
                Double tempD=(Double)listB.get(i); listB.set(i,listB.get(j)); listB.set(j,tempD);
                Object tempO=listA.get(i); listA.set(i,listA.get(j)); listA.set(j,tempO);
                i++; j--;
            }
        } while (i < j);
        if (low < j) sortAscD(low, j);
        if (i < high) sortAscD(i, high);
    }

    public void sortDescD(int low, int high) {
        int i = low;
        int j = high;
        double x = (Double)listB.get((low + high) / 2);
        do {
            while ((Double)listB.get(i) > x) ++i;
            while ((Double)listB.get(j) < x) --j;
            if (i <= j) {
                Double tempD=(Double)listB.get(i); listB.set(i,listB.get(j)); listB.set(j,tempD);
                Object tempO=listA.get(i); listA.set(i,listA.get(j)); listA.set(j,tempO);
                i++; j--;
            }
        } while (i < j);
        if (low < j) sortDescD(low, j);
        if (i < high) sortDescD(i, high);
    }

    public void sortAscS(int low, int high) {
        int i = low;
        int j = high;
        // Strings compare with String.compareTo, which is case-sensitive and orders by UTF-16 code
        // unit.
        String x = (String)listB.get((low + high) / 2);
        do {
            while (((String)listB.get(i)).compareTo(x)<0) ++i;
            while (((String)listB.get(j)).compareTo(x)>0) --j;
            if (i <= j) {
                String tempS=(String)listB.get(i); listB.set(i,listB.get(j)); listB.set(j,tempS);
                Object tempO=listA.get(i); listA.set(i,listA.get(j)); listA.set(j,tempO);
                i++; j--;
            }
        } while (i < j);
        if (low < j) sortAscS(low, j);
        if (i < high) sortAscS(i, high);
    }

    public void sortDescS(int low, int high) {
        int i = low;
        int j = high;
        String x = (String)listB.get((low + high) / 2);
        do {
            while (((String)listB.get(i)).compareTo(x)>0) ++i;
            while (((String)listB.get(j)).compareTo(x)<0) --j;
            if (i <= j) {
                String tempS=(String)listB.get(i); listB.set(i,listB.get(j)); listB.set(j,tempS);
                Object tempO=listA.get(i); listA.set(i,listA.get(j)); listA.set(j,tempO);
                i++; j--;
            }
        } while (i < j);
        if (low < j) sortDescS(low, j);
        if (i < high) sortDescS(i, high);
    }

    public void sortAscD() {
        // This guards the empty list: with high -1 the pivot index is 0, and listB.get(0) would
        // throw.
        if(listB.size()==0) return;
        sortAscD(0,listB.size()-1);
    }

    public void sortDescD() {
        if(listB.size()==0) return;
        sortDescD(0,listB.size()-1);
    }

    public void sortAscS() {
        if(listB.size()==0) return;
        sortAscS(0,listB.size()-1);
    }

    public void sortDescS() {
        if(listB.size()==0) return;
        sortDescS(0,listB.size()-1);
    }

}
