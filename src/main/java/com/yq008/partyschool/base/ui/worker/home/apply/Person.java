/*
 * Serializable holder for a list of name and id pairs. getNames and getIds join the matching field
 * of every Bean with commas and drop the trailing comma. For names "A" and "B", the result is
 * "A,B". setPersonList must be called first, because both methods iterate personList directly. An
 * empty list yields "", and a null field is appended as "null".
 */
package com.yq008.partyschool.base.ui.worker.home.apply;

import android.util.Log;

import java.io.Serializable;
import java.util.List;

public class Person implements Serializable {
    private  List<Bean> personList;

    public List<Bean> getPersonList() {
        return personList;
    }

    public void setPersonList(List<Bean> personList) {
        this.personList = personList;
    }

    public String getNames(){
        StringBuilder nameBuilder = new StringBuilder();
        for(Bean bean :personList){
            nameBuilder.append(bean.names);
            nameBuilder.append(",");
        }
        Log.e("char",""+nameBuilder.length());
        Log.e("char",nameBuilder.toString());

        // drop the trailing comma
        if (nameBuilder.length() > 0) {
            nameBuilder.deleteCharAt(nameBuilder.length()-1);
        }
        return nameBuilder.toString();
    }

    public String getIds() {
        StringBuilder idBuilder = new StringBuilder();
        for(Bean bean :personList){
            idBuilder.append(bean.ids);
            idBuilder.append(",");
        }
        if (idBuilder.length() > 0) {
            idBuilder.deleteCharAt(idBuilder.length()-1);
        }
        return idBuilder.toString();
    }

    /**
     * Both fields are public. Serializable lets a Person, with its list, travel as an Intent
     * extra.
     */
    public static class Bean implements Serializable{
        public String names;
        public String ids;
    }
}
