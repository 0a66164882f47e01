/*
 * Serializable holder for a list of car number entities; the list reference given to the
 * constructor or setter is kept and returned as is.
 */
package com.milavo.nongst.event.bean;

import com.milavo.nongst.entity.CarNumberEntity;

import java.io.Serializable;
import java.util.List;

public class CarNumberData implements Serializable {
    private List<CarNumberEntity> carNumbers;

    public CarNumberData() {
    }

    public CarNumberData(List<CarNumberEntity> carNumbers) {
        this.carNumbers = carNumbers;
    }

    public List<CarNumberEntity> getCarNumbers() {
        return carNumbers;
    }

    public void setCarNumbers(List<CarNumberEntity> carNumbers) {
        this.carNumbers = carNumbers;
    }
}
