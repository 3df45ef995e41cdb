/*
 * Contract that maps states of a verification flow to Destination values. It covers the start
 * point, a document step together with its selectable countries, a connection-data input error,
 * and a generic input step. The final outcome is chosen by a success flag.
 */
package navigation;

import com.bravirex.sdk_components.common.models.clean.Country;
import com.bravirex.sdk_components.common.models.clean.input.InputError;
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep;

import java.util.List;

import app.verification.InputState;

public interface FlowNavigator {
	Destination startDestination();

	Destination documentStepDestination(DocumentVerificationStep documentStep, List<Country> availableCountries);

	Destination connectionDataDestination(InputError inputError);

	Destination outcomeDestination(boolean isSuccess);

	Destination stepDestination(InputState inputState, List<Country> availableCountries);
}
