// Stand-in for the PFLockScreen library's configuration: what the lock screen asks for and how
// its buttons read, set through a Builder.
package com.beautycoder.pflockscreen;

import android.content.Context;

public class PFFLockScreenConfiguration {
    public final String title;
    public final int mode;
    public final int codeLength;
    public final String nextButton;
    public final String newCodeValidationTitle;
    public final boolean newCodeValidation;
    public final String leftButton;

    PFFLockScreenConfiguration(Builder builder) {
        title = builder.title;
        mode = builder.mode;
        codeLength = builder.codeLength;
        nextButton = builder.nextButton;
        newCodeValidationTitle = builder.newCodeValidationTitle;
        newCodeValidation = builder.newCodeValidation;
        leftButton = builder.leftButton;
    }

    public static class Builder {
        private String title = "";
        private int mode;
        private int codeLength = 4;
        private String nextButton = "";
        private String newCodeValidationTitle = "";
        private boolean newCodeValidation;
        private String leftButton = "";

        public Builder(Context context) {
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** 0 creates a new code; 1 asks for the code kept. */
        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setCodeLength(int codeLength) {
            this.codeLength = codeLength;
            return this;
        }

        public Builder setNextButton(String nextButton) {
            this.nextButton = nextButton;
            return this;
        }

        public Builder setNewCodeValidationTitle(String title) {
            this.newCodeValidationTitle = title;
            return this;
        }

        /** When true, a new code must be typed twice before it is accepted. */
        public Builder setNewCodeValidation(boolean validation) {
            this.newCodeValidation = validation;
            return this;
        }

        public Builder setLeftButton(String leftButton) {
            this.leftButton = leftButton;
            return this;
        }

        public PFFLockScreenConfiguration build() {
            return new PFFLockScreenConfiguration(this);
        }
    }
}
