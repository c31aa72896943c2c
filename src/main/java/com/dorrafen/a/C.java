package com.dorrafen.a;

/**
 * Thrown by JsonConverter when the text cannot be read as the asked type. Unchecked: several views
 * call the converter outside any try.
 */
public class C extends RuntimeException {
    public C(String message, Throwable cause) {
        super(message, cause);
    }
}
