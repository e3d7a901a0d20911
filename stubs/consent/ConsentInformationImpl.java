package consent;

import java.util.concurrent.atomic.AtomicReference;

import requestparams.RequestParameters;

// Stand-in for the User Messaging Platform's consent information implementation: adds the retry
// flag, the request holder and the store of the form the last update made available.
public final class ConsentInformationImpl extends ConsentInfo {
    public final FormStore formStore = new FormStore();
    public final ComponentHolder requestHolder;
    public boolean retryInProgress;

    public ConsentInformationImpl(ConsentComponent component) {
        super(component);
        this.requestHolder = component.holder;
    }

    // Privacy options are required after an update, so a form is made available and loaded.
    @Override
    public void update(RequestParameters parameters) {
        super.update(parameters);
        formStore.formReference.set(component.formLoader);
        if (component.formLoader.loadedForm.get() == null) {
            component.formLoader.load();
        }
    }

    public static final class FormStore {
        public final AtomicReference<Object> formReference = new AtomicReference<>();
    }
}
