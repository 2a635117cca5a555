// Stand-in for datatransport's PersistedEvent under its minified name a5.b_2: a = id, b = transport context, c = the
// event; the event's c() = toBuilder, whose a = addMetadata and b = build, handed on to the real EventInternal.
package a5;

import com.google.android.datatransport.runtime.EventInternal;

public final class b_2 {
    public final long a;
    public final Object b;
    public final Event c;

    public b_2(long id, Object transportContext, Event event) {
        this.a = id;
        this.b = transportContext;
        this.c = event;
    }

    public static final class Event {
        public final EventInternal real;

        public Event(EventInternal real) {
            this.real = real;
        }

        public Builder c() {
            return new Builder(real.toBuilder());
        }
    }

    public static final class Builder {
        private final EventInternal.Builder real;

        Builder(EventInternal.Builder real) {
            this.real = real;
        }

        public void a(String name, String value) {
            real.addMetadata(name, value);
        }

        public Event b() {
            return new Event(real.build());
        }
    }
}
