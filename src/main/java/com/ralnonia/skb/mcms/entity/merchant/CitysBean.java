package com.ralnonia.skb.mcms.entity.merchant;

import java.util.List;

/**
 * City codes in which no merchant may be created.
 */
public class CitysBean {

    private List<String> citys;

    public List<String> getCitys() {
        return citys;
    }
}
