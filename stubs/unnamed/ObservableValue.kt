// Stand-in for kotlinx.coroutines' MutableStateFlow under the name ObservableValue: a state flow with its first value.
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class ObservableValue(value: Any?) : MutableStateFlow<Any?> by MutableStateFlow(value)
