// Stand-in: json.JsonNames.Impl stands for kotlinx.serialization.json.JsonNames.Impl (kotlinx-serialization-json), a
// synthetic class that Java cannot name; it implements the JsonNames annotation itself.
package json;

import java.lang.annotation.Annotation;

public final class JsonNames {
    private JsonNames() {
    }

    public static final class Impl implements kotlinx.serialization.json.JsonNames {
        private final String[] names;

        public Impl(String[] names) {
            this.names = names;
        }

        @Override
        public String[] names() {
            return names;
        }

        @Override
        public Class<? extends Annotation> annotationType() {
            return kotlinx.serialization.json.JsonNames.class;
        }
    }
}
