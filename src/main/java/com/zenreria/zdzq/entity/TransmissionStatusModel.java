package com.zenreria.zdzq.entity;

/**
 * Transfer state of one row: its stage and the bytes transferred so far.
 */
public class TransmissionStatusModel {

    public enum Type {
        SENDING, PROGRESS, SUCCESS, FAILURE
    }

    private final Type type;
    private final int progress;

    public TransmissionStatusModel(Type type, int progress) {
        this.type = type;
        this.progress = progress;
    }

    public Type getType() {
        return type;
    }

    public int getProgress() {
        return progress;
    }
}
