/*
 * Models a JSON object as an ordered sequence of name/value pairs plus a HashMap from name to pair
 * for lookups. Listeners installed in addTriggers$ keep the two in step. Edits to pairs are
 * mirrored into the map, and assigning a new map merges its entries back into pairs. The
 * updateFromMap flag stops the pairs listener from reacting while the map listener inserts. The
 * add methods build a Pair, initialize it and insert it, and every lookup method reads only the
 * map. serialize$impl writes the pairs as JSON text, padded according to pad and doIndent.
 */
package javafx.json;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.InitHelper;
import com.sun.javafx.runtime.Private;
import com.sun.javafx.runtime.Protected;
import com.sun.javafx.runtime.Public;
import com.sun.javafx.runtime.Static;
import com.sun.javafx.runtime.location.AbstractVariable;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.ObjectChangeListener;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceChangeListener;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class JSONObject implements javafx.json.JSONObject$Intf, FXObject {
    /**
     * The defaults for indent and doIndent come from JSONBase. Of the two, only doIndent is read
     * in this class, by serialize$impl.
     */
    public final IntVariable indent = IntVariable.make();
    public final BooleanVariable doIndent = BooleanVariable.make();
    /**
     * True only while the map listener merges a new map into pairs. The pairs listener does
     * nothing while it is set, so insertions made from the map are not echoed back into the map.
     */
    public final BooleanVariable updateFromMap = BooleanVariable.make();
    /**
     * Holds the order used for serialization. Duplicate names are allowed, and the map points at
     * the last of them.
     */
    public final SequenceVariable<javafx.json.Pair$Intf> pairs = SequenceVariable.make(javafx.json.Pair$Intf.class);
    /**
     * Raw Map type. The map listener accepts any values, and afterwards every key it saw maps to a
     * Pair, which the lookup methods cast to.
     */
    public final ObjectVariable<Map> map = ObjectVariable.make();
    @Public
    public IntVariable get$indent() { return indent; }
    @Public
    public BooleanVariable get$doIndent() { return doIndent; }
    @Private
    public BooleanVariable get$updateFromMap() { return updateFromMap; }
    @Public
    public SequenceVariable<javafx.json.Pair$Intf> get$pairs() { return pairs; }
    @Public
    public ObjectVariable<Map> get$map() { return map; }
    public static void applyDefaults$indent(final javafx.json.JSONObject$Intf $this) {
        
        javafx.json.JSONBase.applyDefaults$indent($this);
    }
    public static void applyDefaults$doIndent(final javafx.json.JSONObject$Intf $this) {
        
        javafx.json.JSONBase.applyDefaults$doIndent($this);
    }
    /**
     * Starts cleared so the pairs listener is active once the object is built.
     */
    public static void applyDefaults$updateFromMap(final javafx.json.JSONObject$Intf $this) {
        $this.get$updateFromMap().setAsBoolean(false);
    }
    public static void applyDefaults$pairs(final javafx.json.JSONObject$Intf $this) {
        // Applied before the map default in initialize$, so at that point the map may still be
        // null and the pairs listener skips indexing.
        $this.get$pairs().setAsSequence(Sequences.<javafx.json.Pair$Intf>emptySequence(javafx.json.Pair$Intf.class));
    }
    public static void applyDefaults$map(final javafx.json.JSONObject$Intf $this) {
        // Each object gets its own HashMap. When this assignment notifies the map listener, its
        // final loop indexes whatever pairs exist at that moment.
        $this.get$map().set(new HashMap<String, Object>());
    }
    /**
     * Triggers are attached before any default is applied. Defaults fill only the variables that
     * still need one. The init hooks then run, and InitHelper.finish completes all five variables.
     */
    public void initialize$() {
        javafx.json.JSONObject.addTriggers$(this);
        if ( indent.needDefault() ) { JSONObject.applyDefaults$indent(this); }
        if ( doIndent.needDefault() ) { JSONObject.applyDefaults$doIndent(this); }
        if ( updateFromMap.needDefault() ) { JSONObject.applyDefaults$updateFromMap(this); }
        if ( pairs.needDefault() ) { JSONObject.applyDefaults$pairs(this); }
        if ( map.needDefault() ) { JSONObject.applyDefaults$map(this); }
        javafx.json.JSONObject.userInit$(this);
        javafx.json.JSONObject.postInit$(this);
        InitHelper.finish(new AbstractVariable[]{indent, doIndent, updateFromMap, pairs, map});
    }
    /**
     * Registers both sync listeners after JSONBase's triggers. They share the map, the pairs and
     * updateFromMap, so any change to pairs made from inside the map listener must happen while
     * the flag is set.
     */
    public static void addTriggers$(final javafx.json.JSONObject$Intf $this) {
        javafx.json.JSONBase.addTriggers$($this);
        $this.get$pairs().addChangeListener(new SequenceChangeListener<javafx.json.Pair$Intf>() {
            // Removed elements lose their map entries first, then each inserted element becomes
            // the entry for its name. Example: with pairs [a=1, a=2], deleting a=2 removes key a,
            // rescans, and puts a=1 back.
            public void onChange(int startPos, int endPos, Sequence<? extends javafx.json.Pair$Intf> newElements, Sequence<javafx.json.Pair$Intf> oldValue, Sequence<javafx.json.Pair$Intf> newValue) {
                
                // keep the name lookup map in step with the pairs, unless the map itself is driving the change
                if (!$this.get$updateFromMap().getAsBoolean()) {
                    {
                        // Recovers the removed elements by slicing the previous sequence over the
                        // changed range.
                        Sequence<? extends javafx.json.Pair$Intf> old = SequenceVariable.make(javafx.json.Pair$Intf.class, oldValue).getSlice(startPos, endPos);
                        for (javafx.json.Pair$Intf deletedPair : Sequences.forceNonNull(javafx.json.Pair$Intf.class,old)) {
                            // While the map is null, neither removals nor insertions are indexed.
                            if ( $this.get$map().get() != null ) {
                                // A null pair is keyed by the empty string. Removal goes by name,
                                // so the newest remaining pair with the same name gets the entry
                                // back.
                                final String deletedName = ( deletedPair == null ? "" : deletedPair.get$name().get() );
                                $this.get$map().get().remove(deletedName);
                                for (javafx.json.Pair$Intf p : Sequences.forceNonNull(javafx.json.Pair$Intf.class,newValue)) {
                                    if (Checks.equals(( p == null ? "" : p.get$name().get() ), deletedName)) {
                                        $this.get$map().get().put(deletedName, p);
                                    }
                                }
                            }
                        }
                    }
                    // Insertions run after removals, so a replaced element's name ends up pointing
                    // at its replacement.
                    for (javafx.json.Pair$Intf newPair : Sequences.forceNonNull(javafx.json.Pair$Intf.class,newElements)) {
                        if ( $this.get$map().get() != null ) {
                            $this.get$map().get().put(( newPair == null ? "" : newPair.get$name().get() ), newPair);
                        }
                    }
                }
            }
        });
        $this.get$map().addChangeListener(new ObjectChangeListener<Map>() {
            // Runs when the map variable is given a new map. It merges that map's entries into
            // pairs, never deletes pairs whose names are absent from it, and then points the map
            // at each pair.
            public void onChange(Map __cause, Map oldValue) {
                
                Set<String> keys = null;
                Iterator<String> it = null;
                // Keys come from the map now held, not from oldValue. A null map leaves the
                // iterator null, which skips the merge.
                keys = ($this.get$map().get() != null ? $this.get$map().get().keySet() : null);
                it = (keys != null ? keys.iterator() : null);
                // Set before any insert into pairs so the pairs listener ignores those inserts,
                // and cleared only after the loop.
                $this.get$updateFromMap().setAsBoolean(true);
                while (((it != null && it.hasNext()))) {
                    {
                        String newValue = "";
                        java.lang.Object pair = null;
                        java.lang.Object pval = null;
                        newValue = (it != null ? it.next() : null);
                        pair = ($this.get$map().get() != null ? $this.get$map().get().get(newValue) : null);
                        pval = pair;
                        // An entry that is already a Pair contributes its value, and any other
                        // object is used as the value directly. So {"x": 5} gives the value 5.
                        if ( pair instanceof javafx.json.Pair$Intf ) {
                            pval = pair;
                            javafx.json.Pair$Intf pair2 = null;
                            pair2 = (javafx.json.Pair$Intf) pair;
                            if ((pair2 == null)) {
                                pval = null;
                            } 
                            else {
                                pval = pair2.get$value().get();
                            } 
                        } 
                        Object tmp$1 = null;
                        // A fresh Pair is built with the key as its name, whether or not it is
                        // inserted later.
                        tmp$1 = new javafx.json.Pair(true);
                        ((javafx.json.Pair$Intf) tmp$1).get$name().setFromLiteral(newValue);
                        ((javafx.json.Pair$Intf) tmp$1).get$value().setFromLiteral(pval);
                        ((javafx.json.Pair$Intf) tmp$1).initialize$();
                        pair = ((javafx.json.Pair$Intf) tmp$1);
                        {
                            int doOnce$1 = 0;
                            // Every existing pair with this name gets the new value in place, and
                            // doOnce$1 records whether any pair matched. Example: pairs [x=1, x=2]
                            // with map {x: 9} sets both to 9 and inserts nothing.
                            for (javafx.json.Pair$Intf p : Sequences.forceNonNull(javafx.json.Pair$Intf.class,$this.get$pairs().getAsSequence())) {
                                if (Checks.equals(( p == null ? "" : p.get$name().get() ), ( pair == null ? "" : ((javafx.json.Pair$Intf) pair).get$name().get() ))) {
                                    doOnce$1 = doOnce$1 | 1;
                                    (( p == null ? ObjectVariable.make((java.lang.Object) null) : p.get$value() )).set(( pair == null ? null : ((javafx.json.Pair$Intf) pair).get$value().get() ));
                                }
                            }
                            // No pair had the name, so the built pair is appended to pairs.
                            if (doOnce$1 == 0) {
                                $this.get$pairs().insert(((javafx.json.Pair$Intf) pair));
                            }
                        }
                    }
                }
                // Cleared before reindexing. The loop below writes only to the map and does not
                // touch pairs.
                $this.get$updateFromMap().setAsBoolean(false);
                // A later pair of the same name overwrites the entry, as in the pairs listener.
                for (javafx.json.Pair$Intf p : Sequences.forceNonNull(javafx.json.Pair$Intf.class,$this.get$pairs().getAsSequence())) {
                    if ( $this.get$map().get() != null ) {
                        $this.get$map().get().put(( p == null ? "" : p.get$name().get() ), p);
                    }
                }
            }
        });
    }
    @Public
    public void addArray(final String name, final Sequence<? extends Object> array) {
        javafx.json.JSONObject.addArray$impl(this, name, array);
    }
    @Public
    public static void addArray$impl(final javafx.json.JSONObject$Intf $this, final String name, final Sequence<? extends Object> array) {
        
        // The boolean constructor skips initialization, so name and array are set before
        // initialize$ runs. The value is not set here.
        final javafx.json.Pair$Intf pair = new javafx.json.Pair(true);
        pair.get$name().setFromLiteral(name);
        pair.get$array().setAsSequenceFromLiteral(array);
        pair.initialize$();
        // Inserting fires the pairs listener, which makes this pair the map entry for name. Any
        // earlier pair of that name stays in pairs but loses its map entry.
        $this.get$pairs().insert(pair);
    }
    @Public
    public Object getValue(final String name) {
        return javafx.json.JSONObject.getValue$impl(this, name);
    }
    @Public
    public static Object getValue$impl(final javafx.json.JSONObject$Intf $this, final String name) {
        
        javafx.json.Pair$Intf pair = null;
        // Reads through the map only, so for a duplicated name this returns the newest pair's
        // value. It returns null for a missing name or a null map.
        pair = (javafx.json.Pair$Intf) ($this.get$map().get() != null ? $this.get$map().get().get(name) : null);
        return pair != null ? ( pair == null ? null : pair.get$value().get() ) : null;
    }
    @Public
    public boolean isArray(final String name) {
        return javafx.json.JSONObject.isArray$impl(this, name);
    }
    @Public
    public static boolean isArray$impl(final javafx.json.JSONObject$Intf $this, final String name) {
        
        javafx.json.Pair$Intf pair = null;
        pair = (javafx.json.Pair$Intf) ($this.get$map().get() != null ? $this.get$map().get().get(name) : null);
        // A missing name returns false. A pair added with addArray, or with a Java null value,
        // returns true.
        return pair != null && pair.get$value().get() == null;
    }
    @Public
    public Sequence<? extends Object> getArray(final String name) {
        return javafx.json.JSONObject.getArray$impl(this, name);
    }
    @Public
    public static Sequence<? extends Object> getArray$impl(final javafx.json.JSONObject$Intf $this, final String name) {
        
        javafx.json.Pair$Intf pair = null;
        // A missing name yields an empty sequence rather than null.
        pair = (javafx.json.Pair$Intf) ($this.get$map().get() != null ? $this.get$map().get().get(name) : null);
        return pair != null ? ( pair == null ? Sequences.<Object>emptySequence(java.lang.Object.class) : pair.get$array().getAsSequence() ) : Sequences.<Object>emptySequence(java.lang.Object.class);
    }
    @Public
    public void addPair(final String name, final Object value) {
        javafx.json.JSONObject.addPair$impl(this, name, value);
    }
    @Public
    public static void addPair$impl(final javafx.json.JSONObject$Intf $this, final String name, final Object value) {
        
        // Follows the same build-then-insert steps as addArray, but sets a value. A Java null
        // value makes isArray report true for the name, whereas addNullPair stores a JSON null.
        final javafx.json.Pair$Intf pair = new javafx.json.Pair(true);
        pair.get$name().setFromLiteral(name);
        pair.get$value().setFromLiteral(value);
        pair.initialize$();
        $this.get$pairs().insert(pair);
    }
    @Public
    public javafx.json.Pair$Intf getPair(final String propName) {
        return javafx.json.JSONObject.getPair$impl(this, propName);
    }
    @Public
    public static javafx.json.Pair$Intf getPair$impl(final javafx.json.JSONObject$Intf $this, final String propName) {
        // Returns null when the name is absent or the map is null.
        return ($this.get$map().get() != null ? (javafx.json.Pair$Intf) $this.get$map().get().get(propName) : null);
    }
    @Public
    public void removePair(final String propName) {
        javafx.json.JSONObject.removePair$impl(this, propName);
    }
    @Public
    public static void removePair$impl(final javafx.json.JSONObject$Intf $this, final String propName) {
        
        java.lang.Object pair = null;
        // Only the pair the map holds for this name is targeted. The pairs listener then points the
        // name at the newest remaining pair of that name, or drops it.
        pair = ($this.get$map().get() != null ? $this.get$map().get().get(propName) : null);
        // An absent name does nothing.
        if ((pair != null)) {
            $this.get$pairs().deleteValue(((javafx.json.Pair$Intf) pair));
        }
    }
    @Public
    public void addNullPair(final String name) {
        javafx.json.JSONObject.addNullPair$impl(this, name);
    }
    @Public
    public static void addNullPair$impl(final javafx.json.JSONObject$Intf $this, final String name) {
        
        // The value is a Null object, not Java null. So getValue returns an object whose toString
        // is "null", and isArray stays false for the name.
        final javafx.json.Null$Intf nullvalue = new javafx.json.Null(true);
        nullvalue.initialize$();
        $this.addPair(name, nullvalue);
    }
    @Protected
    public void serialize(final Writer buffer, final int pad, final int indentIncrement) {
        javafx.json.JSONObject.serialize$impl(this, buffer, pad, indentIncrement);
    }
    @Protected
    public static void serialize$impl(final javafx.json.JSONObject$Intf $this, final Writer buffer, final int pad, final int indentIncrement) {
        
        // Any Throwable, such as an IOException from the Writer, is rethrown unchanged through
        // rethrow$, without a throws clause.
        try {
            String ppad = null;
            int first = 0;
            // Chooses one of three layouts by pair count: none, a single pair on one line, or
            // several pairs on separate lines.
            if ((Sequences.size($this.get$pairs().getAsSequence()) == 0)) {
                // A null buffer suppresses every write in this method, but pairs are still asked
                // to serialize with it.
                if ((buffer != null)) {
                    buffer.write("{}");
                }
            } 
            else {
                if ((Sequences.size($this.get$pairs().getAsSequence()) == 1)) {
                    if ((buffer != null)) {
                        buffer.write("{");
                    }
                    // A single pair gets no newlines or padding. If that pair is null, the output
                    // is just {}.
                    if ($this.get$pairs().get(0) != null) {
                        ((javafx.json.Pair$Intf) $this.get$pairs().get(0)).serialize(buffer, pad + indentIncrement, indentIncrement);
                    }
                    if ((buffer != null)) {
                        buffer.write("}");
                    }
                } 
                else {
                    ppad = "";
                    if ((buffer != null)) {
                        buffer.write("{");
                    }
                    ppad = "";
                    // ppad is pad spaces, used only when doIndent is set and pad is positive, so
                    // pad 3 gives three spaces. Otherwise pair lines start at column zero.
                    if ( $this.get$doIndent().getAsBoolean() && pad > 0 ) {
                        java.lang.Object tmp$1 = null;
                        tmp$1 = new StringBuffer();
                        for (Integer dummy : Sequences.forceNonNull(java.lang.Integer.class,Sequences.rangeExclusive(0, pad))) {
                            {
                                if ((((StringBuffer) tmp$1) != null)) {
                                    ((StringBuffer) tmp$1).append(" ");
                                }
                            }
                        }
                        ppad = ((StringBuffer) tmp$1) != null ? ((StringBuffer) tmp$1).toString() : null;
                    }
                    first = 1;
                    // Pairs are written in sequence order. The first follows a bare newline, later
                    // ones a comma and a newline, and a null pair still gets its separator and
                    // padding. Example: two pairs, pad 2, doIndent true gives "{\n  A,\n  B\n  }",
                    // where A and B are each pair's own output at pad plus indentIncrement.
                    for (javafx.json.Pair$Intf pair : Sequences.forceNonNull(javafx.json.Pair$Intf.class,$this.get$pairs().getAsSequence())) {
                        {
                            if ((first == 0)) {
                                if ((buffer != null)) {
                                    buffer.write(",\n");
                                }
                            } 
                            else {
                                if ((buffer != null)) {
                                    buffer.write("\n");
                                }
                            }
                            if ((buffer != null)) {
                                buffer.write(ppad);
                            }
                            if ((pair != null)) {
                                pair.serialize(buffer, pad + indentIncrement, indentIncrement);
                            }
                            first = 0;
                        }
                    }
                    if ((buffer != null)) {
                        // The closing brace goes on its own line, at the same padding as the
                        // pairs.
                        buffer.write(String.format("\n%s}", ppad));
                    }
                } 
            } 
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    @Override
    @Public
    public String toString() {
        return javafx.json.JSONBase.toString$impl(this);
    }
    @Public
    public void serialize(final Writer buffer) {
        javafx.json.JSONBase.serialize$impl(this, buffer);
    }
    /**
     * Leaves initialization to the caller, who may set variables first and then call initialize$.
     * The no-argument constructor does both steps with nothing set.
     */
    public JSONObject(final boolean $present) {
    }
    public JSONObject() {
        this(false);
        initialize$();
    }
    public static void userInit$(final javafx.json.JSONObject$Intf $this) {
        
        javafx.json.JSONBase.userInit$($this);
    }
    public static void postInit$(final javafx.json.JSONObject$Intf $this) {
        
        javafx.json.JSONBase.postInit$($this);
    }
    @Public
    @Static
    public static Object javafx$run$(final Sequence<? extends String> __args__) {
        {
            // The script body is empty.
            return null;
        }
    }
    public static void main(String[] args) throws Throwable {
        Entry.start(javafx.json.JSONObject.class, args);
    }
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
