/*
 * Callable reference that carries an arity plus the name, signature, receiver and owner held by
 * CallableImpl, and builds equality, hashing and text from them. reflect returns the object
 * itself, so equals and toString store it as the reflected value and treat the reference as its
 * own reflection.
 */
package unnamed;

public class FunctionReference extends CallableImpl implements FunctionLike, Reflectable, BaseFunction {
    public final int arity;

    /**
     * Convenience form: no bound receiver (NoReceiver.INSTANCE) and 0 for the last argument.
     */
    public FunctionReference(int i, Class cls, String str, String str2, int i2) {
        this(i, NoReceiver.INSTANCE, cls, str, str2, i2, 0);
    }

    @Override // unnamed.FunctionLike
    public final int getArity() {
        return this.arity;
    }

    @Override // unnamed.CallableImpl
    public final Reflectable reflect() {
        ReflectionFactory.INSTANCE.getClass();
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FunctionReference)) {
            if (!(obj instanceof FunctionReference)) {
                return false;
            }
            Reflectable reflectable = this.reflected;
            if (reflectable == null) {
                reflect();
                reflectable = this;
                this.reflected = this;
            }
            return obj.equals(reflectable);
        }
        FunctionReference functionReference = (FunctionReference) obj;
        // Two references match only when name, signature, receiver and owner all agree; arity is
        // not compared.
        return this.name.equals(functionReference.name) && this.signature.equals(functionReference.signature) && Objects2.areEqual(this.receiver, functionReference.receiver) && getOwner().equals(functionReference.getOwner());
    }

    @Override
    public final int hashCode() {
        getOwner();
        // The receiver is left out of the hash; e.g. owner hash 2, name hash 3 and signature hash
        // 5 give (62 + 3) * 31 + 5 = 2020.
        return ((this.name.hashCode() + (getOwner().hashCode() * 31)) * 31) + this.signature.hashCode();
    }

    @Override
    public final String toString() {
        Reflectable reflect = this.reflected;
        if (reflect == null) {
            reflect();
            reflect = this;
            this.reflected = this;
        }
        if (reflect != this) {
            return reflect.toString();
        }
        String str = this.name;
        // The name "<init>" marks a constructor reference, which gets its own text.
        if ("<init>".equals(str)) {
            return "constructor (Kotlin reflection is not available)";
        }
        return LayoutHelper.concat("function ", str, " (Kotlin reflection is not available)");
    }

    public FunctionReference(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        // Bit 0 of the flags argument becomes the boolean passed to CallableImpl.
        super(obj, cls, str, str2, (i2 & 1) == 1);
        this.arity = i;
    }
}
