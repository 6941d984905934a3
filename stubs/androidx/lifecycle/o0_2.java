// Bridge: androidx.lifecycle.o0_2 hands on to androidx.lifecycle.ViewModel (lifecycle-viewmodel).
package androidx.lifecycle;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public abstract class o0_2 extends ViewModel {
    // The bag of tags, read through getTag.
    public final Map<String, Object> a_5 = new AbstractMap<String, Object>() {
        @Override
        public Object get(Object key) {
            return getTag((String) key);
        }

        @Override
        public Set<Entry<String, Object>> entrySet() {
            throw new UnsupportedOperationException();
        }
    };

    public <T> T d(T value, String key) {
        return setTagIfAbsent(key, value);
    }
}
