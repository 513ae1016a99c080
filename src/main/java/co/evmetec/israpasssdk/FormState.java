/*
 * Mutable holder for four optional form values, each set through its own setter.
 */
package co.evmetec.israpasssdk;

public final class FormState {
    public String text;
    public Integer count;
    public Boolean enabled;
    public Double amount;

    public final void setEnabled(Boolean isEnabled) {
        enabled = isEnabled;
    }

    public final void setAmount(Double amount) {
        this.amount = amount;
    }

    public final void setCount(Integer count) {
        this.count = count;
    }

    public final void setText(String text) {
        this.text = text;
    }

    /**
     * Returns true as soon as any one of the four values is non-null. A new instance, or one with
     * every value set back to null, gives false.
     */
    public final boolean isFilled() {
        return text != null || count != null || enabled != null || amount != null;
    }
}
